/*
 * Debug log text written by stopSession before it stops transmission.
 */
package me.zensazo.session

internal object StopTransmissionMessage : () -> String {
    override fun invoke(): String = "Try to stop zensazo transmission."
}
