/*
 * Base class for queued GATT commands. setHandler must be called before dispatch or any outcome
 * method, since those dereference handler or firstHandler. onConnect, onFail and onCancel share
 * finishRequested, so after any one of them the other two do nothing; onDisconnect has its own
 * flag. Connect-level callbacks run at once on the calling thread, while the general callbacks are
 * posted to the first handler ever set.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.os.ConditionVariable

abstract class GattRequest @JvmOverloads constructor(
    val type: CommandType,
    val characteristic: BluetoothGattCharacteristic? = null
) {

    private val conditionVariable: ConditionVariable = ConditionVariable(true)
    @JvmField
    var handler: CommandExecutor? = null
    protected var firstHandler: CommandExecutor? = null

    var callback: DeviceRequestCallback? = null
    var failCallback: FailCallback? = null
    var connectCallback: DeviceRequestCallback? = null
    var connectFailCallback: FailCallback? = null

    var connectRequested: Boolean = false
    var disconnectRequested: Boolean = false
    var finishRequested: Boolean = false

    open fun setHandler(requestHandler: CommandExecutor): GattRequest {
        this.handler = requestHandler
        // firstHandler keeps the first handler even when later calls replace handler, so outcome
        // callbacks keep being posted to it.
        if (this.firstHandler == null) {
            this.firstHandler = requestHandler
        }
        return this
    }

    fun dispatch() {
        handler!!.execute(this)
    }

    open fun onConnect(device: BluetoothDevice): Boolean {
        if (!finishRequested) {
            finishRequested = true
            connectCallback?.onDevice(device)
            // Example: calling onConnect and then onFail for one device runs callback once and
            // never calls either fail callback.
            firstHandler!!.post { callback?.onDevice(device) }
            return true
        }
        return false
    }

    open fun onDisconnect(device: BluetoothDevice) {
        if (!disconnectRequested) {
            disconnectRequested = true
            firstHandler!!.post { callback?.onDevice(device) }
        }
    }

    open fun onFail(device: BluetoothDevice, reason: Int) {
        if (!finishRequested) {
            finishRequested = true
            connectFailCallback?.onFail(device, reason)
            firstHandler!!.post { failCallback?.onFail(device, reason) }
        }
    }

    open fun onCancel() {
        if (!finishRequested) {
            finishRequested = true
            firstHandler!!.post { }
        }
    }

    companion object {
        const val ZERO: Int = 0
    }
}
