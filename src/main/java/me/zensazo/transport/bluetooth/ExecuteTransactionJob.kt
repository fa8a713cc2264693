/*
 * Builds the debug line logged before a central transaction runs: its id, its device, that
 * device's queue size and the handler's total pending count.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import java.util.concurrent.ConcurrentLinkedDeque

object ExecuteTransactionJob {
    /**
     * Both counts exclude the described transaction, since it was already polled from its queue.
     */
    fun describeExecution(
        transaction: CentralTransaction,
        device: BluetoothDevice,
        queue: ConcurrentLinkedDeque<CentralTransaction>,
        handler: CentralTransactionHandler
    ): String =
        "[CentralTransactions] Execute transaction ${transaction.transactionId}" +
                " queued[${device}][${queue.size}] total: ${handler.pendingTransactions()}"
}
