/*
 * Once registered, receives adapter state broadcasts and asks the owner to reset when the radio
 * settles on or off.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Restarts the transport when Bluetooth is turned on or off, so that it runs whenever the radio
 * does.
 */
class TransportDataReceiver(private val owner: BluetoothLeTransport) : BroadcastReceiver() {

    val context: Context
        get() = owner.context

    var registered = false

    fun register() {
        synchronized(this) {
            // The flag is read and set under the object's lock, so concurrent calls register the
            // receiver only once.
            if (!registered) {
                ContextCompat.registerReceiver(
                    context,
                    this,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                    ContextCompat.RECEIVER_EXPORTED
                )
                registered = true
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // TURNING_ON, TURNING_OFF and a missing extra, which defaults to ERROR, are ignored; only
        // the two settled states trigger a reset.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_OFF -> owner.requestReset()
        }
    }
}
