/*
 * Log text written as the last step of shutdownSession.
 */
package me.zensazo.session

internal object SessionDestroyedMessage : () -> String {
    override fun invoke(): String = "Session was destroyed."
}
