/*
 * Defines the message events for each message id: send failure, send progress, completed send, and
 * received payloads with their transmission mode.
 */
package me.zensazo.main.state

import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException

sealed class MessageState {

    class FailToSend(val messageId: UUID, val error: ZensazoException) : MessageState()
    /**
     * The progress value is a percentage on a 0 to 100 scale, as the observer computes it.
     */
    class ProgressOfSend(val messageId: UUID, val progress: Float) : MessageState()

    class ReceiveData(val data: ByteArray, val messageId: UUID, val transmissionMode: TransmissionMode) : MessageState()

    class Send(val messageId: UUID) : MessageState()
}
