package me.zensazo.data.remote.services.account.request

/**
 * Field names are the JSON keys of the body.
 */
data class UpdateAccountRequest(
    val displayName: String,
    val phoneNumber: String,
    val alias: String,
)
