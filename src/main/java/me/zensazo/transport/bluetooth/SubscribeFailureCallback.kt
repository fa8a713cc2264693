/*
 * Handles a failed subscription. It logs the error, runs a cache refresh command and then the
 * owner's follow-up command, and completes the deferred with false.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import kotlinx.coroutines.CompletableDeferred

internal class SubscribeFailureCallback(private val owner: GattController, private val deferred: CompletableDeferred<Boolean>) :
    FailCallback {

    override fun onFail(device: BluetoothDevice, error: Int) {
        owner.log(
            Log.ERROR,
            message = { describeSubscriptionFailure(error, device) },
        )
        val refreshCommand = CommandBuilder(CommandType.REFRESH_CACHE).build(owner.requestHandler)
        refreshCommand.handler!!.execute(refreshCommand)
        val followUpCommand = owner.followUpCommand()
        followUpCommand.handler!!.execute(followUpCommand)
        // Completed only after both commands are handed to their handlers, so the awaiter resumes
        // after that.
        deferred.complete(false)
    }

    companion object {
        /**
         * A null device shows as "null" in the message.
         */
        fun describeSubscriptionFailure(error: Int, device: BluetoothDevice?): String = "[Peripheral] Could not subscribe: $error device[${device?.address}]"
    }
}
