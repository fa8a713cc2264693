/*
 * JSON body posted by saveSubscriptionTicket, carrying the order, token and raw purchase JSON.
 */
package me.zensazo.data.remote.services.billing.request

data class SubscriptionRequest(
    val orderId: String,
    val purchaseToken: String,
    val originalJson: String,
)
