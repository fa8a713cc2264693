/*
 * Routes transaction work to two handlers built over the same transport. DataTransaction instances
 * go to the peripheral handler and CentralTransaction instances go to the central handler, and any
 * other Transaction type is ignored. Bundle queueing, cancellation and clearing go to both
 * handlers, peripheral first, and the pending count is their sum. Both handlers are built by
 * casting transportInfo to BluetoothLeTransport, so construction throws ClassCastException for any
 * other transport.
 */
package me.zensazo.transport.bluetooth

import android.util.Log
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionBundle
import me.zensazo.transport.core.transaction.TransactionHandler
import me.zensazo.transport.core.transporter.TransportInfo

/**
 * Composite handler containing the Central and Peripheral handlers.
 */
class CompositeTransactionHandler(
    override var transportInfo: TransportInfo
) : TransactionHandler, ILogger {
    /**
     * Both inner handlers are fixed at construction, so assigning transportInfo later does not
     * rebuild them.
     */
    val centralHandler =
        CentralTransactionHandler(transportInfo as BluetoothLeTransport)
    val peripheralHandler =
        BleTransactionHandler(transportInfo as BluetoothLeTransport)

    override fun queue(transaction: Transaction) {
        if (transaction is DataTransaction) {
            peripheralHandler.queue(transaction)
        } else if (transaction is CentralTransaction) {
            centralHandler.queue(transaction)
        }
    }

    /**
     * The whole bundle goes to both handlers, and the central handler queues only its
     * CentralTransaction entries.
     */
    override fun queue(transactionBundle: TransactionBundle) {
        peripheralHandler.queue(transactionBundle)
        centralHandler.queue(transactionBundle)
    }

    override fun cancelCurrentTransaction() {
        peripheralHandler.cancelCurrentTransaction()
        centralHandler.cancelCurrentTransaction()
    }

    override fun cancelCurrentTransactionBundle() {
        peripheralHandler.cancelCurrentTransactionBundle()
        centralHandler.cancelCurrentTransactionBundle()
    }

    override fun cancelTransactions(zensazoPeer: ZensazoPeer) {
        peripheralHandler.cancelTransactions(zensazoPeer)
        centralHandler.cancelTransactions(zensazoPeer)
    }

    override fun clearTransactions() {
        log(
            Log.DEBUG,
            message = ILogger.Loggable {
                clearTransactionsLabel()
            }
        )

        peripheralHandler.clearTransactions()
        centralHandler.clearTransactions()
    }

    override val minLogPriority: Int
        get() = Log.DEBUG

    override fun log(priority: Int, tag: String?, message: ILogger.Loggable)  { }

    /**
     * The central share counts only waiting entries per device, because launchNext polls the
     * running transaction off its queue before starting it.
     */
    override fun pendingTransactions() =
        peripheralHandler.pendingTransactions() +
            centralHandler.pendingTransactions()

    /**
     * The routing is the same as in queue, but the transaction goes to the front. For the central
     * handler it runs next on its device once the active one ends, and does not preempt it.
     */
    override fun queueFirst(transaction: Transaction) {
        if (transaction is DataTransaction) {
            peripheralHandler.queueFirst(transaction)
        } else if (transaction is CentralTransaction) {
            centralHandler.queueFirst(transaction)
        }
    }

    companion object {
        fun clearTransactionsLabel() =
            "clearTransactions()"
    }
}
