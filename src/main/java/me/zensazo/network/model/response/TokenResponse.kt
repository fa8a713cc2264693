package me.zensazo.network.model.response

import kotlinx.serialization.Serializable

/**
 * The login's answer: the service JWT and the server's time, in the SDK's date format.
 */
@Serializable
data class TokenResponse(
    val token: String,
    val timestamp: String,
)
