/*
 * Fans transactions out to registered transports. Each TransportInfo added through
 * addTransactionHandler is cast to Transport, and its transactionHandler receives queued,
 * front-queued or cancelled work. Incoming transport data is passed on to one replaceable
 * observer. The transport list is a ConcurrentLinkedQueue, so handlers can be added or removed
 * while another thread iterates it.
 */
package me.zensazo.transaction.internal

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionBundle
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo

internal class TransactionManagerImpl : TransactionManager {

  /**
   * Holds one observer at a time: a later incomingTransactionObserver call replaces the earlier
   * one, and while this is null incoming data is dropped.
   */
  var incomingObserver: ((Transport, ZensazoPeer, ByteArray, ByteArray) -> Unit)? = null

  val transportInfos = ConcurrentLinkedQueue<TransportInfo>()

  override fun queue(transaction: Transaction) {
    // Only transports that are enabled and list the recipient as connected get the transaction;
    // with none, it goes to transactionQueueFail, which does nothing with it.
    val mappedTransports = transportInfos.filter {
      it.connected.contains(transaction.remotePeer) && it.enabled
    }
    if (mappedTransports.isEmpty()) {
      transactionQueueFail(Result.success(transaction))
    }
    mappedTransports.forEach {
      (it as Transport).transactionHandler.queue(transaction)
    }
  }

  override fun queue(bundle: TransactionBundle) {
    // Bundles skip the connectivity and enabled checks, so every registered transport receives
    // them.
    transportInfos.forEach {
      (it as Transport).transactionHandler.queue(bundle)
    }
  }

  override fun addTransactionHandler(transportInfo: TransportInfo) {
    transportInfos.add(transportInfo)
  }

  override fun cancelTransactions(transportInfo: TransportInfo, peer: ZensazoPeer) {
    // Matches on peer only, not on the given transportInfo or the enabled flag, so every transport
    // listing the peer cancels its queue.
    val mappedTransports = transportInfos.filter { it.connected.contains(peer) }
    mappedTransports.forEach {
      (it as Transport).transactionHandler.cancelTransactions(peer)
    }
  }

  override fun incomingTransactionObserver(completion: (Transport, ZensazoPeer, ByteArray, ByteArray) -> Unit) {
    incomingObserver = completion
  }

  override fun onIncomingTransportData(
    transport: Transport,
    peer: ZensazoPeer,
    metadata: ByteArray,
    payload: ByteArray
  ) {
    incomingObserver?.invoke(transport, peer, metadata, payload)
  }

  override fun queueFirst(transaction: Transaction) {
    val mappedTransports = transportInfos.filter { info ->
      info.connected.contains(transaction.remotePeer) && info.enabled
    }
    if (mappedTransports.isEmpty()) {
      transactionQueueFail(Result.success(transaction))
    }
    mappedTransports.forEach {
      (it as Transport).transactionHandler.queueFirst(transaction)
    }
  }

  override fun removeIncomingTransactionObserver() {
    incomingObserver = null
  }

  override fun removeTransactionHandler(transportInfo: TransportInfo) {
    transportInfos.remove(transportInfo)
  }

  override fun transactionQueueFail(result: Result<*>) {
    // Failed queue attempts are not reported any further.
  }

  override fun transactionToConnectedPeer(
    messageId: UUID,
    metadata: ByteArray,
    payload: ByteArray?,
    peer: UUID,
    transportInfo: TransportInfo
  ): Transaction? {
    val mappedTransport = transportInfo as Transport
    // Looks the peer up by nodeId in this transport's connected set; when absent, returns null
    // without calling transferData.
    return transportInfo.connected.firstOrNull { it.nodeId == peer }?.let {
      mappedTransport.transferData(messageId, metadata, payload, peer)
    }
  }
}
