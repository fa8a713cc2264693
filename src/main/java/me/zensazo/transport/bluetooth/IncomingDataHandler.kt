/*
 * Hands one block of received data and its metadata, tagged with the peer found for the device
 * address, to the owner's data monitor.
 */
package me.zensazo.transport.bluetooth

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import me.zensazo.commons.exception.parseThrowableToJson

class IncomingDataHandler(private val owner: IncomingHandler, private val deviceAddress: String, private val incomingData: ByteArray, private val incomingMeta: ByteArray) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The !! throws when no connection matches the address. The catch below turns that, or
            // any exception from the monitor, into an error log.
            val zensazoPeer = IncomingHandler.findConnection(owner, deviceAddress)!!
            // A null dataMonitor skips delivery without an error.
            owner.dataMonitor?.onIncomingTransportData(owner.transport, zensazoPeer.getPeer(), incomingData, incomingMeta)
        } catch (t: Throwable) {
            // The return value is not used.
            t.parseThrowableToJson()
            owner.log(
                Log.ERROR,
                message = { unexpectedDeviceMessage(deviceAddress) },
            )
        }
    }

    companion object {
        fun unexpectedDeviceMessage(address: String): String = "This not happen, review what is going on..... device[$address]"
    }
}
