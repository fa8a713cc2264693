package me.zensazo

import java.util.UUID

import me.zensazo.commons.TransmissionMode
import me.zensazo.internal.ZensazoManager

internal class SendDataCoroutine(
    private val manager: ZensazoManager,
    private val data: ByteArray,
    private val mode: TransmissionMode
) {

    /**
     * The result of sending data to neighbors.
     *
     * @param data Data to be send.
     * @param mode The mode to send the message.
     *
     * @return Result<UUID> the message id.
     */
    suspend fun execute(): Result<UUID> {
        // The session manager returns a pair; only its first element, the message id, is exposed,
        // and a failure passes through unchanged.
        return manager.sessionManager.sendDataWithTransmissionMode(data, mode).map {
            it.first
        }
    }
}
