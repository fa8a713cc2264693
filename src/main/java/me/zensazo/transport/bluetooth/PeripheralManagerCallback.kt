package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import me.zensazo.commons.utils.ILogger

/**
 * Keeps the connection manager's peers in step with the centrals of the server.
 */
class PeripheralManagerCallback(val controller: BluetoothLeController) : IPeripheralCallback, ServerConnectionListener {

    override fun onConnected(device: BluetoothDevice, connection: CentralPeripheralConnection) {
        // Readiness is only logged here; the peer map is left unchanged.
        controller.log(Log.INFO, message = ILogger.Loggable { "[Server] Central ready ${device.address}" })
    }

    /**
     * The central's peer is reported lost and its connection released.
     */
    override fun onCentralDisconnected(device: BluetoothDevice, connection: CentralPeripheralConnection) {
        // Removed from the peer map before release, so no entry there points at a released
        // connection.
        controller.connectionManager.removePeerFromPeerMap(connection)
        connection.release()
    }
}
