/*
 * Error log text for stopSession; a null message falls back to localizedMessage.
 */
package me.zensazo.session

internal class StopErrorMessage(private val cause: Throwable) : () -> String {
    override fun invoke(): String = "An error occurred when trying to stop the Zensazo: ${cause.message ?: cause.localizedMessage}"
}
