/*
 * Builds a two-step outgoing request, an enable-notifications write on the connection's
 * characteristic followed by a config request, and runs it on the connection's request handler. It
 * then suspends until a callback completes the shared deferred. On success the connection is
 * registered with the incoming handler before the deferred completes with true. The failure
 * callbacks for the write and for the whole request receive the same deferred.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

/**
 * Enables notifications on the connection's characteristic and waits for the outcome.
 */
class EnableNotificationsCoroutine(private val connection: GattController) {

    suspend fun enableNotifications(): Boolean {
        val deferred = CompletableDeferred<Boolean>()

        val request = OutgoingRequest()
        request.setHandler(connection.requestHandler)
        request
            .add(
                GattWriteRequest(CommandType.ENABLE_NOTIFICATIONS, connection.characteristic)
                    .setHandler(connection.requestHandler)
                    .apply {
                        failCallback = SubscribeFailureCallback(connection, deferred)
                    }
            ).add(
                ConfigRequest()
                    .setHandler(connection.requestHandler)
            )
        request.failCallback = CompletingCallback(deferred)
        request.callback = DeviceRequestCallback { device -> completeOnConnect(connection, deferred, device) }

        // The handler was set on the request just above, so the non-null assertion holds here.
        request.handler!!.execute(request)

        // Suspends until a success or failure callback completes the deferred; if none ever does,
        // this call never returns.
        return deferred.await()
    }

    companion object {
        fun completeOnConnect(connection: GattController, deferred: CompletableDeferred<Boolean>, device: BluetoothDevice) {
            val handler = connection.incomingHandler
            // Blocks the calling thread until ConnectionRegistration finishes in the handler
            // scope's context, so registration is done before the deferred reports true.
            runBlocking(handler.scope.coroutineContext, ConnectionRegistration(handler, connection))
            deferred.complete(true)
        }
    }
}
