/*
 * The task reposts itself on the main looper after each run, so it repeats until stop removes it.
 */
package me.zensazo.transport.bluetooth

import android.os.Handler
import android.os.Looper

/**
 * While started, logs the devices connected over GATT every minute.
 */
internal class TransportMonitor(private val owner: BluetoothLeTransport) {

    private val handler = Handler(Looper.getMainLooper())

    private val task = object : Runnable {
        override fun run() {
            // With no peripheral server, nothing is logged, but the task still reschedules.
            owner.peripheralServer?.logConnectedDevices()
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun start() {
        // Clearing first keeps a repeated start to a single pending run; the first log comes one
        // interval later, not at once.
        handler.removeCallbacks(task)
        handler.postDelayed(task, INTERVAL_MILLIS)
    }

    fun stop() {
        handler.removeCallbacks(task)
    }

    companion object {
        const val INTERVAL_MILLIS = 60_000L
    }
}
