/*
 * Reads the device evaluation only when invoked; a null evaluation yields an empty string.
 */
package me.zensazo.session

import me.zensazo.transport.core.transporter.TransportInfo

internal class DeviceEvaluationMessage(private val info: TransportInfo): () -> String {
    override fun invoke(): String = info.deviceCapabilitiesInfo.deviceEvaluation() ?: ""
}
