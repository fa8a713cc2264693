package me.zensazo.commons.listener

import java.util.UUID

import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException

/**
 * Zensazo methods for managing all needs to transmission, configuration, and management of
 * data.
 */
interface ZensazoTransmissionListener {
  /**
   * After it's [send] completion.
   *
   * @param messageID sent message ID.
   */
  fun onSend(messageID: UUID)

  /**
   * Listener that receives the [messageID] that tracks the process of send to a point to the send message.
   */
  fun onProgressOfSend(messageID: UUID, position: Int, of: Int)

  /**
   * When was not able to send some message.
   *
   * @param messageID where got fail to send.
   */
  fun onFailToSend(messageID: UUID, error: ZensazoException)

  /**
   * When a peer received a data.
   *
   * @param data This receives the byte-array from the data sent between peers.
   * @param messageID message ID for the received data.
   * @param transmissionMode the mode type data came from.
   */
  fun onReceiveData(data: ByteArray, messageID: UUID, transmissionMode: TransmissionMode)
}
