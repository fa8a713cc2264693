package me.zensazo.transaction

import java.util.UUID
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionBundle
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring
import me.zensazo.transport.core.transporter.TransportInfo

/**
 * Incoming data reaches this manager through TransportDataMonitoring and is handed to the single
 * observer set with incomingTransactionObserver.
 */
internal interface TransactionManager : TransportDataMonitoring {

  /**
   * Queues a [Transaction] for sending information to the embedded [ZensazoPeer]
   * on every enabled [TransportInfo] connected to it.
   *
   * @param transaction the object representing the payload log.
   */
  fun queue(transaction: Transaction)

  /**
   * Queues a collection of [Transaction]s for general transport.
   *
   * @param bundle collection of [Transaction] to spread via all available [TransportInfo]s.
   */
  fun queue(bundle: TransactionBundle)

  /**
   * Adds a [Transport] to observe.
   *
   * @param transportInfo object responsible for sending any transaction through the transport layer.
   */
  fun addTransactionHandler(transportInfo: TransportInfo)

  /**
   * Cancels all transactions for the given device.
   *
   * @param transportInfo transport information.
   * @param peer represents the node where queued transactions will be cancelled.
   */
  fun cancelTransactions(transportInfo: TransportInfo, peer: ZensazoPeer)

  /**
   * Observer for receiving incoming transactions.
   *
   * @param completion completion closure providing transport, device, metadata, and payload.
   */
  fun incomingTransactionObserver(
    completion: (Transport, ZensazoPeer, ByteArray, ByteArray) -> Unit
  )

  /**
   * Queues a transaction as first element of queue.
   *
   * @param transaction transaction.
   */
  fun queueFirst(transaction: Transaction)

  /**
   * Remove the previously set [incomingTransactionObserver]
   */
  fun removeIncomingTransactionObserver()

  /**
   * Removes a [Transport] from the observer.
   *
   * @param transportInfo object which will be removed.
   */
  fun removeTransactionHandler(transportInfo: TransportInfo)

  /**
   * Handles failed transactions.
   *
   * @param result [Result] of some object.
   */
  fun transactionQueueFail(result: Result<*>)

  /**
   * Creates a transaction to a peer connected through the given transport,
   * or returns null if the peer is not connected.
   *
   * @param messageId associated message id for the transaction.
   * @param metadata payload information.
   * @param payload payload of the transaction.
   * @param peer peer to transact to.
   * @param transportInfo which will be used to send data.
   */
  fun transactionToConnectedPeer(
    messageId: UUID,
    metadata: ByteArray,
    payload: ByteArray?,
    peer: UUID,
    transportInfo: TransportInfo
  ): Transaction?
}
