/*
 * Forwards subscription ticket calls unchanged to BillingServices: saving one from a request, and
 * fetching one with no arguments.
 */
package me.zensazo.data.remote

import javax.inject.Inject

import me.zensazo.data.remote.services.billing.BillingServices
import me.zensazo.data.remote.services.billing.request.SubscriptionRequest

class BillingRemoteDataSource @Inject constructor(
    private val billingServices: BillingServices
) {

    suspend fun saveSubscriptionTicket(request: SubscriptionRequest) = billingServices.saveSubscriptionTicket(request)

    suspend fun getSubscriptionTicket() = billingServices.getSubscriptionTicket()
}
