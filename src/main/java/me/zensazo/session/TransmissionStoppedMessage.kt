/*
 * Info log text written by stopSession after the transport is released.
 */
package me.zensazo.session

internal object TransmissionStoppedMessage : () -> String {
    override fun invoke(): String = "Zensazo transmission stopped."
}
