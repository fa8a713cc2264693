/*
 * Sends a list of byte chunks to a remote BLE peer as one transaction and reports the outcome to
 * the transaction listener. execute suspends in sendAndAwait, which builds a request through the
 * GATT controller and wires its fail and success callbacks to the continuation. It then hands the
 * request to the request's handler. On success the transaction is marked finished, and any
 * exception is reported as a ZensazoException.
 */
package me.zensazo.transport.bluetooth

import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.transport.core.transaction.Transaction

class DataTransaction(
    transactionId: UUID,
    remotePeer: BlePeer,
    private val outgoingData: List<ByteArray>,
    val peripheralConnection: GattController
) : Transaction(remotePeer, transactionId) {

    private var activeRequest: OutgoingRequest? = null
    val completionCallback: (() -> Unit)? = null

    override fun hasAvailableCompletionCallback(): Boolean = completionCallback != null

    /**
     * The argument's id is compared to this one, so higher ids sort first.
     */
    override fun compareTo(other: Transaction): Int = other.transactionId.compareTo(transactionId)

    override fun isAsyncTransaction(): Boolean = true

    /**
     * Send the data to the activeDevice and notify result.
     */
    override suspend fun execute() {
        try {
            sendAndAwait()
            transactionFinished = true
        } catch (e: Exception) {
            when (e) {
                is ZensazoException -> transactionListener?.transactionError(this, e)
                else -> transactionListener?.transactionError(this, ZensazoException.UnknownException(e))
            }
        }
    }

    private suspend fun sendAndAwait() = suspendCancellableCoroutine<Unit> { cont ->
        try {
            activeRequest =
                peripheralConnection.createRequest(outgoingData, this, peripheralConnection.peer.os == DeviceOs.IOS).apply {
                    if (outgoingData.size > 3) {
                        // More than three chunks get 1300 ms each, so 5 chunks give 6500 ms; three
                        // or fewer leave timeoutMillis as created.
                        val timeout = (outgoingData.size * 1300L)
                        check(timeoutRunnable == null) { "Request already started" }
                        timeoutMillis = timeout
                    }
                    failCallback = TransactionErrorListenerImpl(cont, this@DataTransaction)
                    callback = ResumeOnDeviceCallback(cont)
                }
            // Both the request and its handler are asserted non-null; a failure here is caught
            // below and fails the coroutine.
            activeRequest!!.handler!!.execute(activeRequest!!)
        } catch (e: Exception) {
            e.printStackTrace()
            cont.resumeWith(Result.failure(e))
        }
    }

    override fun cancel() {
        try {
            activeRequest?.cancel()
        } catch (failure: Exception) {
            failure.printStackTrace()
        } finally {
            // This runs even if cancelling the request throws, so the listener is always told of
            // the cancellation.
            transactionListener?.transactionError(
                this,
                ZensazoException("Transaction canceled.")
            )
        }
    }
}
