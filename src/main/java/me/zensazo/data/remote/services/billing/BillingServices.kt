/*
 * Retrofit endpoints for saving and reading an Android subscription receipt. Both calls suspend
 * and return the raw Response wrapping a BaseResponse envelope, so callers check HTTP status
 * before reading the payload.
 */
package me.zensazo.data.remote.services.billing

import me.zensazo.data.remote.services.base.BaseResponse
import me.zensazo.data.remote.services.billing.request.SubscriptionRequest
import me.zensazo.data.remote.services.billing.response.SubscriptionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BillingServices {

    @POST(SAVE_SUBSCRIPTION_TICKET)
    suspend fun saveSubscriptionTicket(
        @Body request: SubscriptionRequest
    ): Response<BaseResponse<SubscriptionResponse>>

    @GET(GET_SUBSCRIPTION_TICKET)
    suspend fun getSubscriptionTicket(
    ): Response<BaseResponse<SubscriptionResponse>>


    companion object {
        const val SAVE_SUBSCRIPTION_TICKET = "v1/subscription/android/receipt"

        // This is the same path as the save constant; only the HTTP verb, POST or GET, tells the
        // two calls apart.
        const val GET_SUBSCRIPTION_TICKET = "v1/subscription/android/receipt"
    }
}
