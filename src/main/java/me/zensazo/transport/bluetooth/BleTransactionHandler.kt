/*
 * Runs data transactions one after another for each Bluetooth device, while different devices run
 * in parallel on an IO scope. queue and queueFirst add to the device's deque and call
 * processQueue. processQueue polls the head, launches it lazily, records it in activeJobs and then
 * starts it. When that job finishes it removes its own entry and calls processQueue again, so the
 * next one runs. The cancel methods stop both the coroutine Job and the transaction itself.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionBundle
import me.zensazo.transport.core.transaction.TransactionHandler
import me.zensazo.transport.core.transporter.TransportInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque

class BleTransactionHandler(bleTransporter: BluetoothLeTransport) :
    ILogger,
    TransactionHandler {
    override var transportInfo: TransportInfo = bleTransporter

    /**
     * Transactions waiting per device; a running transaction has already been polled out of its
     * deque.
     */
    val deviceQueues = ConcurrentHashMap<BluetoothDevice, ConcurrentLinkedDeque<DataTransaction>>()
    /**
     * Running job and its transaction per device; an entry whose job is still active makes
     * processQueue return early.
     */
    val activeJobs = ConcurrentHashMap<BluetoothDevice, Pair<Job, DataTransaction>>()
    /**
     * SupervisorJob keeps one failing transaction from cancelling the scope and the other devices'
     * jobs.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun queue(transaction: Transaction) {
        // Any other Transaction type fails here with a ClassCastException.
        transaction as DataTransaction

        val key = transaction.peripheralConnection.peer.device

        val deque =
            deviceQueues.getOrPut(key) {
                ConcurrentLinkedDeque()
            }

        deque.add(transaction)

        // Starts it at once if the device is idle; otherwise it waits until the running job ends.
        processQueue(key)
    }

    override fun queueFirst(transaction: Transaction) {
        transaction as DataTransaction

        val key = transaction.peripheralConnection.peer.device

        val deque =
            deviceQueues.getOrPut(key) {
                ConcurrentLinkedDeque()
            }

        // Goes ahead of waiting transactions but does not interrupt the one already running.
        deque.addFirst(transaction)

        processQueue(key)
    }

    override fun queue(transactionBundle: TransactionBundle) {
        // Transactions in the bundle that are not DataTransaction are skipped.
        for (transaction in transactionBundle.transactions) {
            if (transaction is DataTransaction) {
                queue(transaction)
            }
        }
    }

    override fun cancelCurrentTransaction() {
        // Cancels the running transaction of every device, but leaves the queued ones in their
        // deques.
        activeJobs.forEach {
            val (job, transaction) = it.value
            job.cancel()
            transaction.cancel()
        }
        activeJobs.clear()
    }

    override fun cancelCurrentTransactionBundle() {
        // Intentionally a no-op.
    }

    override fun cancelTransactions(zensazoPeer: ZensazoPeer) {
        // marks queued dataTransactions as cancelled
        val deque =
            deviceQueues.getOrPut((zensazoPeer as BlePeer).device) {
                ConcurrentLinkedDeque()
            }
        for (transaction in deque) {
            if (!transaction.transactionFinished) transaction.cancel()
        }
        // cancel the active transaction
        activeJobs[zensazoPeer.device]?.let {
            val (job, transaction) = it
            job.cancel()
            transaction.cancel()
        }
        // Both map entries are dropped so that a later queue call for this device starts from an
        // empty state.
        activeJobs.remove(zensazoPeer.device)
        deviceQueues.remove(zensazoPeer.device)
        deque.clear()
    }

    override fun clearTransactions() {
        // marks all pending dataTransactions as cancelled
        activeJobs.forEach {
            val (job, transaction) = it.value
            job.cancel()
            transaction.cancel()
        }
        // Snapshot of the deques taken before cancelling, because the live map can change while it
        // is being iterated.
        val list: List<ConcurrentLinkedDeque<DataTransaction>> = ArrayList(deviceQueues.values)
        list.flatten().forEach { it.cancel() }
        activeJobs.clear()
        deviceQueues.clear()
    }

    @Synchronized
    fun processQueue(key: BluetoothDevice) {
        // An entry whose job has completed or been cancelled does not block, so the next
        // transaction can start.
        if (activeJobs.containsKey(key) && activeJobs[key]?.first?.isActive == true) return

        val deque = deviceQueues[key] ?: return
        // On an empty deque poll returns null and nothing is launched.
        deque.poll()?.let { transaction ->

            val job =
                scope.launch(start = CoroutineStart.LAZY) {
                    executeTransaction(transaction)
                    // The next transaction of the device starts once this one is done.
                    activeJobs.remove(key, Pair(coroutineContext[Job]!!, transaction))
                    processQueue(key)
                }
            // Stored before the job is started, so the entry exists before the job can finish.
            activeJobs[key] = Pair(job, transaction)
            job.start()
        }
    }

    /**
     * Counts waiting transactions only; for example, deques of 2 and 3 give 5, and running ones
     * are not counted.
     */
    override fun pendingTransactions(): Int = deviceQueues.values.fold(0) { acc, deque -> acc + deque.size }

    suspend fun executeTransaction(transaction: DataTransaction) {
        transaction.execute()
        // Callbacks run only if execute left the transaction finished: first the completion
        // callback, then the listener.
        if (transaction.transactionFinished && transaction.hasAvailableCompletionCallback()) {
            transaction.completionCallback?.invoke()
        }
        if (transaction.transactionFinished) {
            transaction.transactionListener?.transactionFinished(transaction)
        }
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: ILogger.Loggable,
    ) {
        // Logging is disabled for this handler.
    }

    override val minLogPriority: Int get() = Log.DEBUG
}
