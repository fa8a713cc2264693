/*
 * Sends a list of packets to one central as a single queued request and suspends until the whole
 * queue completes or fails. Each packet becomes a no-response write on the connection's
 * characteristic, run through the connection's gatt handler, and reports progress as it completes.
 * A completed queue marks the transaction finished, and any failure reaches the listener as a
 * ZensazoException. cancel clears the writes still queued and always reports an error.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.transport.core.transaction.Transaction
import kotlin.coroutines.resumeWithException

/**
 * Sends packets to a central connected to this device's GATT server, one notification each.
 */
class CentralTransaction(
    messageId: UUID,
    val connection: BlePeer,
    private val packetList: List<ByteArray>,
    private val peerHandshake: CentralPeripheralConnection,
) : Transaction(connection, messageId) {

    /**
     * Set just before dispatch so that cancel can reach the writes in flight; while it is null,
     * cancel only reports the error.
     */
    private var activeRequest: OutgoingRequest? = null
    val completionCallback: (() -> Unit)? = null

    override fun hasAvailableCompletionCallback(): Boolean = completionCallback != null

    /**
     * The order is reversed: with ids 1 and 2, comparing 1 to 2 gives 2.compareTo(1), a positive
     * result, so larger ids sort first.
     */
    override fun compareTo(other: Transaction): Int = other.transactionId.compareTo(transactionId)

    override fun isAsyncTransaction(): Boolean = true

    override suspend fun execute() {
        try {
            sendAndAwait()
            // Reached only after every write has completed; a failure throws past this line and
            // leaves the flag unset.
            transactionFinished = true
        } catch (e: Exception) {
            // A non-Zensazo exception is wrapped as UnknownException, so the listener always
            // receives a ZensazoException.
            when (e) {
                is ZensazoException -> transactionListener?.transactionError(this, e)
                else -> transactionListener?.transactionError(this, ZensazoException.UnknownException(e))
            }
        }
    }

    private suspend fun sendAndAwait() = suspendCancellableCoroutine<Unit> { cont ->
        val handler = peerHandshake.gattHandler
        val request = OutgoingRequest()
        request.setHandler(handler)
        packetList.forEachIndexed { index, packet ->
            request.add(
                CharacteristicWrite(peerHandshake.characteristic, packet, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                    .apply {
                        // Counts from one, so after the third of five packets the listener sees 3
                        // of 5.
                        doneCallback = { transactionListener?.transactionProgress(this@CentralTransaction, index + 1, packetList.size) }
                    }
                    .setHandler(handler)
            )
        }
        request.callback = ResumeOnDeviceCallback(cont)
        // The isActive check keeps a late failure from resuming a continuation that has already
        // resumed or been cancelled, which would throw.
        request.failCallback = FailCallback { _, status ->
            if (cont.isActive) cont.resumeWithException(ZensazoException("Transaction Error($status) to sent data"))
        }
        activeRequest = request
        request.dispatch()
    }

    override fun cancel() {
        try {
            activeRequest?.cancel()
        } catch (failure: Exception) {
            failure.printStackTrace()
        } finally {
            // In finally, so the listener hears of the cancel even when clearing the queue throws.
            transactionListener?.transactionError(this, ZensazoException("Transaction canceled."))
        }
    }
}
