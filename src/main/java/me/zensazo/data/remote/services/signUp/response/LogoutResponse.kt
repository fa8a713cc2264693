/*
 * Holds the response and message strings that a logout call returns.
 */
package me.zensazo.data.remote.services.signUp.response

data class LogoutResponse(
    val response: String,
    val message: String
)
