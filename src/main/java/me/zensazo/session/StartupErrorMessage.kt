/*
 * Builds startup error log text; a null message falls back to localizedMessage.
 */
package me.zensazo.session

internal class StartupErrorMessage(private val cause: Throwable) : () -> String {
    override fun invoke(): String = "Startup error: ${cause.message ?: cause.localizedMessage}"
}
