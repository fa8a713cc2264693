/*
 * Groups transactions; each one added points back to this bundle and takes the bundle's listener,
 * even if that listener is null.
 */
package me.zensazo.transport.core.transaction

import java.util.ArrayList

class TransactionBundle(private val listener: TransactionsListener?) {
    val transactions = ArrayList<Transaction>()

    fun addTransaction(transaction: Transaction) {
        transaction.transactionBundle = this
        transaction.transactionListener = listener
        transactions.add(transaction)
    }

}
