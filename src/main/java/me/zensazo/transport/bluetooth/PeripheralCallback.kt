/*
 * Tracks the scanner's peripherals as connection events arrive. Each state-changing event first
 * clears the device address from the owner's connectedPeripherals, failedPeripherals and
 * pendingDisconnects maps. onConnected then files it under connected, onConnectionFailed under
 * failed, and onDisconnected under none. Failure and disconnect also drop the peer from the
 * connection manager, but only disconnect then asks the transport to reset when no devices remain.
 * The connecting and disconnecting events only log.
 */
package me.zensazo.transport.bluetooth

import android.util.Log
import me.zensazo.commons.utils.ILogger

class PeripheralCallback(private val owner: BleScanner) {

    fun onAdapterStateChanged(state: Int) {
        // Only logs the new state; the scanner's maps are not touched.
        owner.logger.log(
            Log.VERBOSE,
            message = ILogger.Loggable { "[Peripheral] Bluetooth adapter state changed... $state" }
        )
    }

    fun onConnected(peripheral: GattController) {
        peripheral.peer.let {
            val peripheralAddress: String = it.device.address
            // Clearing all three maps first moves a peripheral from any earlier state to
            // connected. For example, address A in failedPeripherals ends up only in
            // connectedPeripherals.
            owner.connectedPeripherals.remove(peripheralAddress)
            owner.failedPeripherals.remove(peripheralAddress)
            owner.pendingDisconnects.remove(peripheralAddress)
            owner.connectedPeripherals[peripheralAddress] = peripheral

            owner.logger.log(
                Log.INFO,
                message = ILogger.Loggable {
                    "[Peripheral] Connected... ${peripheral.currentPeer().nodeId} - ${peripheral.currentPeer().bluetoothDevice().address}"
                }
            )
        }
    }

    fun onConnecting(peripheral: GattController) {
        owner.logger.log(
            Log.VERBOSE,
            message = ILogger.Loggable {
                "[Peripheral] Connecting... ${peripheral.currentPeer().nodeId} - ${peripheral.currentPeer().bluetoothDevice().address}"
            }
        )
    }

    fun onConnectionFailed(peripheral: GattController) {
        owner.logger.log(
            Log.ERROR,
            message = ILogger.Loggable {
                "[Peripheral] Connection Failed... ${peripheral.currentPeer().nodeId} - ${peripheral.currentPeer().bluetoothDevice().address}"
            }
        )
        peripheral.peer.let {
            val peripheralAddress: String = it.device.address
            owner.connectedPeripherals.remove(peripheralAddress)
            // The map put below also replaces any older entry for the same address with this
            // controller.
            owner.failedPeripherals.remove(peripheralAddress)
            owner.pendingDisconnects.remove(peripheralAddress)
            owner.failedPeripherals[peripheralAddress] = peripheral
            owner.logger.log(
                Log.INFO,
                message = ILogger.Loggable {
                    "connection to '%s' (%s) failed".format(peripheral.peer.device.address, peripheralAddress)
                }
            )
            owner.connectionManager.removePeerFromPeerMap(peripheral)
        }
    }

    fun onDisconnected(peripheral: GattController) {
        peripheral.peer.let {
            val peripheralAddress: String = it.device.address
            owner.connectedPeripherals.remove(peripheralAddress)
            owner.failedPeripherals.remove(peripheralAddress)
            owner.pendingDisconnects.remove(peripheralAddress)

            owner.logger.log(
                Log.INFO,
                message = ILogger.Loggable {
                    "[Peripheral] Disconnected... ${peripheral.currentPeer().nodeId} - ${peripheral.currentPeer().bluetoothDevice().address}"
                }
            )
            // Unlike onConnectionFailed, this path follows the removal with the reset check below.
            owner.connectionManager.removePeerFromPeerMap(peripheral)

            // Reset the transport once no connections remain.
            if (owner.connectionManager.connectedDevices.size == 0) {
                owner.bleTransporter.requestReset()
            }
        }
    }

    fun onDisconnecting(peripheral: GattController) {
        owner.logger.log(
            Log.VERBOSE,
            message = ILogger.Loggable {
                "[Peripheral] Disconnecting... ${peripheral.currentPeer().nodeId} - ${peripheral.currentPeer().bluetoothDevice().address}"
            }
        )
    }
}
