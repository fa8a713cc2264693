/*
 * Contract for running transactions: queue single items, whole bundles or an item placed first,
 * count pending work, clear the queue, and cancel the current item, the current bundle or one
 * peer's work.
 */
package me.zensazo.transport.core.transaction

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transporter.TransportInfo

interface TransactionHandler {
    fun queue(transaction: Transaction)
    fun queue(transactionBundle: TransactionBundle)
    fun queueFirst(transaction: Transaction)
    fun pendingTransactions(): Int
    fun clearTransactions()
    var transportInfo: TransportInfo
    fun cancelCurrentTransaction()
    fun cancelCurrentTransactionBundle()
    fun cancelTransactions(zensazoPeer: ZensazoPeer)
}
