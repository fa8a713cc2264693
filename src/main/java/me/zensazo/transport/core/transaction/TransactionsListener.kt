/*
 * Callbacks a Transaction reaches through its transactionListener: errors with a possibly null
 * exception, progress as position of a total, and completion.
 */
package me.zensazo.transport.core.transaction

import me.zensazo.commons.exception.ZensazoException

interface TransactionsListener {

    fun transactionError(transaction: Transaction, error: ZensazoException?)

    fun transactionProgress(transaction: Transaction, position: Int, of: Int)

    fun transactionFinished(transaction: Transaction)

}
