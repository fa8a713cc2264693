/*
 * Receipt payload inside BaseResponse for both billing calls, adding a date string.
 */
package me.zensazo.data.remote.services.billing.response

data class SubscriptionResponse(
    val orderId: String,
    val originalJson: String,
    val purchaseToken: String,
    val date: String,
)
