package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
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

/**
 * Handles and executes {@link CentralTransaction}'s.
 * Keeps a per-device FIFO queue; at most one transaction runs per device at a time,
 * but transactions for different devices can run in parallel.
 */
class CentralTransactionHandler(
    bleTransporter: BluetoothLeTransport
) : TransactionHandler, ILogger {
    override var transportInfo: TransportInfo = bleTransporter

    private val deviceQueues =
        ConcurrentHashMap<BluetoothDevice, ConcurrentLinkedDeque<CentralTransaction>>()

    private val activeTransactions =
        ConcurrentHashMap<BluetoothDevice, Pair<Job, CentralTransaction>>()

    /**
     * SupervisorJob keeps one failed transaction from cancelling jobs for other devices.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Suspends to execute the transaction immediately, bypassing any per-device queuing.
     * Used internally by launchNext() which manages queuing externally.
     */
    private suspend fun executeTransaction(transaction: CentralTransaction) {
        transaction.execute()
        // The completion callback and listener fire only when the transaction reports itself
        // finished.
        if (transaction.transactionFinished && transaction.hasAvailableCompletionCallback()) {
            transaction.completionCallback?.invoke()
        }
        if (transaction.transactionFinished) {
            transaction.transactionListener?.transactionFinished(transaction)
        }
    }

    /**
     * Launches the next pending transaction for the given device, if no active
     * transaction is in progress. If the queue has more items after the launched
     * transaction finishes, the next one is started automatically.
     */
    @Synchronized
    fun launchNext(device: BluetoothDevice) {
        val active = activeTransactions[device]
        // Keeps one transaction per device; a finished or cancelled job no longer blocks the
        // queue.
        if (active != null && active.first.isActive) return

        val queue = deviceQueues[device] ?: return
        val transaction = queue.poll() ?: return

        // Launches lazily, so the entry below is written before the coroutine starts running.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                log(
                    Log.DEBUG,
                    message = ILogger.Loggable {
                        ExecuteTransactionJob.describeExecution(
                            transaction,
                            device,
                            queue,
                            this@CentralTransactionHandler
                        )
                    }
                )

                executeTransaction(transaction)
            } finally {
                // Removed in finally so a failed or cancelled job still releases the device slot.
                activeTransactions.remove(device)

                // Chains to the next queued item for this device; without this the queue would
                // stall until another queue call.
                if (queue.isNotEmpty()) {
                    launchNext(device)
                }
            }
        }
        // The entry is recorded before the job starts, so its finally always removes its own entry.
        activeTransactions[device] = Pair(job, transaction)
        job.start()
    }

    override fun queue(transaction: Transaction) {
        // Throws ClassCastException for anything other than a CentralTransaction.
        transaction as CentralTransaction

        val device = transaction.connection.device
        deviceQueues.getOrPut(device) {
            ConcurrentLinkedDeque()
        }.add(transaction)
        launchNext(device)
    }

    override fun queue(transactionBundle: TransactionBundle) {
        transactionBundle.transactions.forEach {
            if (it is CentralTransaction) queue(it)
        }
    }

    override fun cancelCurrentTransaction() {
        activeTransactions.forEach { (_, pair) ->
            pair.first.cancel()
            pair.second.cancel()
        }

        activeTransactions.clear()
    }

    override fun cancelCurrentTransactionBundle() {}

    override fun cancelTransactions(zensazoPeer: ZensazoPeer) {
        val blePeer = zensazoPeer as BlePeer

        // getOrPut may create an empty queue only to remove it below, keeping the later steps
        // null-free.
        val queue = deviceQueues.getOrPut(blePeer.device) {
            ConcurrentLinkedDeque()
        }

        // Queued transactions are cancelled too, not just dropped, so their owners see the
        // cancellation.
        queue.forEach {
            if (!it.transactionFinished) it.cancel()
        }

        activeTransactions[blePeer.device]?.let {
            it.first.cancel()
            it.second.cancel()
        }
        activeTransactions.remove(blePeer.device)

        // Map entry removed before clearing so a concurrent launchNext cannot find the old queue
        // through the map.
        deviceQueues.remove(blePeer.device)
        queue.clear()
    }

    override fun clearTransactions() {
        // Copied to a list first so cancelling does not iterate the live map while jobs remove
        // themselves.
        activeTransactions.values.toList().forEach {
            it.first.cancel()
            it.second.cancel()
        }
        deviceQueues.values.toList().flatten().forEach { it.cancel() }
        activeTransactions.clear()
        deviceQueues.clear()
    }

    override val minLogPriority: Int
        get() = Log.VERBOSE


    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {
    }

    /**
     * Counts waiting transactions only; running ones were polled off their queues.
     */
    override fun pendingTransactions() =
        deviceQueues.values
            .sumOf { queue -> queue.size }

    override fun queueFirst(transaction: Transaction) {
        transaction as CentralTransaction
        val device = transaction.connection.device

        deviceQueues.getOrPut(device) {
            ConcurrentLinkedDeque()
        }.addFirst(transaction)

        launchNext(device)
    }
}
