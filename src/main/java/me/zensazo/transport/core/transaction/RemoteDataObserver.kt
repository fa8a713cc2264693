/*
 * Declares outgoing transfers, which build a Transaction for a peer UUID with an optional payload,
 * and incoming data, where the payload is required.
 */
package me.zensazo.transport.core.transaction

import java.util.UUID

interface RemoteDataObserver {
    val transactionHandler: TransactionHandler
    fun transferData(
        messageId: UUID,
        metadata: ByteArray,
        payload: ByteArray?,
        peer: UUID
    ): Transaction

    fun onDataReceived(metadataData: ByteArray, payloadData: ByteArray, address: String)
}
