package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Runs the requests of one connection one after another, and the callbacks they post.
 */
interface CommandExecutor {
    fun execute(request: GattRequest)

    fun post(task: Runnable)

    /**
     * Like post, but the task runs after delayMillis milliseconds.
     */
    fun postDelayed(task: Runnable, delayMillis: Long)

    /** Runs the block in turn with the connection's other work. */
    fun dispatch(block: suspend () -> Unit)

    /** The request ran out of time before its device answered. */
    fun onTimeout(request: TimedRequest, device: BluetoothDevice)
}
