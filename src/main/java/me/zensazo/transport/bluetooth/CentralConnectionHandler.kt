/*
 * Handles centrals connecting to and leaving the GATT server. A new central gets a
 * CentralPeripheralConnection, which is stored in the server's connectedCentrals map. A departing
 * central is removed from the map and reported to the PeripheralManagerCallback. restartServer
 * starts scanning and then advertising on the controller.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import me.zensazo.commons.utils.ILogger

class CentralConnectionHandler(private val server: GattServer) : CentralCallback {

    override fun onCentralConnected(device: BluetoothDevice) {
        // Skip devices that already have a registered connection.
        if (server.connectionManager.findPeerByDevice(device) != null) {
            return
        }
        server.log(
            Log.WARN,
            message = ILogger.Loggable { "[ZensazoServerManager] Central connected ${device.address}." }
        )
        var conn: CentralPeripheralConnection? = null
        try {
            // The assignment happens only if construction, attach and connect all finish. An
            // exception in any of them leaves conn null, so nothing is stored for that device.
            conn = CentralPeripheralConnection(
                server.context,
                BlePeer(null, device, DeviceOs.UNKNOWN, 0),
                server.config,
                server.connectionManager,
                server
            )
                .apply {
                    attach(server)
                    gattHandler.connect(device)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        conn?.run {
            // The map is keyed by device, so a later entry for the same device replaces the
            // earlier one.
            server.connectedCentrals[device] = this
        }
        server.log(
            Log.DEBUG,
            message = ILogger.Loggable { "Central connected to server [${server.connectedCentrals.size}]" }
        )
    }

    override fun onCentralDisconnected(device: BluetoothDevice) {
        server.log(
            Log.WARN,
            message = ILogger.Loggable {
                "onDeviceDisconnectedFromServer ${device.address} Central[${server.connectedCentrals.size}]"
            }
        )
        val conn = server.connectedCentrals.remove(device)
        // Only a device that had a stored connection is reported. The cast holds because
        // GattServer is constructed from a PeripheralManagerCallback.
        conn?.let {
            server.log(Log.INFO, message = ILogger.Loggable { "Connection removed: ${it.peerDescription()}" })
            (server.peripheralCallback as PeripheralManagerCallback).onCentralDisconnected(device, it)
        }

        // The log and the reset check below run whether or not the device was in the map.
        server.log(
            Log.WARN,
            message = ILogger.Loggable { "Central[${server.connectedCentrals.size}]" }
        )

        // Reset the transport once no connections remain.
        if (server.connectionManager.connectedDevices.size == 0) {
            server.bleTransporter.requestReset()
        }
    }

    override fun restartServer() {
        server.log(Log.WARN, message = ILogger.Loggable { "Bluetooth LE server is ready." })
        val callback = server.peripheralCallback as PeripheralManagerCallback
        callback.controller.startScanning()
        callback.controller.startAdvertising()
    }
}
