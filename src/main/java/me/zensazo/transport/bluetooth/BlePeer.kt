package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import java.util.UUID
import me.zensazo.commons.peer.ZensazoPeer

/**
 * A peer reached over Bluetooth LE: its node id (null until known), its device, its OS and the
 * SDK major version it advertised (0 when unknown).
 */
class BlePeer(
    nodeId: UUID?,
    val device: BluetoothDevice,
    val os: DeviceOs,
    val majorVersion: Int,
) : ZensazoPeer(nodeId) {

    fun bluetoothDevice(): BluetoothDevice = device

    /**
     * majorVersion is left out.
     */
    override fun toString(): String = "BlePeer(nodeId=$nodeId, device=${device.address}, os=$os)"
}
