/*
 * Abstract unit of work aimed at one remote peer, made comparable for ordering, run through a
 * suspending execute, stopped through cancel, and reported to its optional listener.
 */
package me.zensazo.transport.core.transaction

import java.util.UUID

import me.zensazo.commons.peer.ZensazoPeer

abstract class Transaction(
    val remotePeer: ZensazoPeer,
    var transactionId: UUID
) : Comparable<Transaction> {

    var transactionListener: TransactionsListener? = null
    var transactionFinished = false
    /**
     * Only code in this module can set it; TransactionBundle.addTransaction does so when the
     * transaction joins a bundle.
     */
    var transactionBundle: TransactionBundle? = null
        internal set

    abstract fun isAsyncTransaction(): Boolean
    abstract suspend fun execute()
    abstract fun cancel()
    abstract fun hasAvailableCompletionCallback(): Boolean
}
