package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import me.zensazo.commons.exception.ZensazoException

/**
 * Bridges a device transaction error into a suspended caller by resuming it with a
 * ZensazoException.
 */
class TransactionErrorListenerImpl(
    private val continuation: CancellableContinuation<Unit>,
    private val transaction: DataTransaction,
): FailCallback {
    override fun onFail(
        device: BluetoothDevice,
        status: Int
    ) {
        // A continuation may resume only once, so a second error callback for the same
        // continuation throws.
        continuation.resumeWithException(
            ZensazoException(
                "Transaction Error($status) to sent data, finished: ${transaction.transactionFinished}"
            )
        )
    }
}
