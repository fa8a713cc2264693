/*
 * Wraps a single non-null login token as the body of a session-validity request.
 */
package me.zensazo.data.remote.services.signUp.request

data class ValidSessionRequest(
    val loginToken: String
)
