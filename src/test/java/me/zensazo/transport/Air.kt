package me.zensazo.transport

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.ScanRecord
import android.os.Looper
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.Deferred
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothGattServer

/**
 * What goes between the devices of a test: a client's writes ([toServer]) and a server's
 * notifications ([toClient]). Robolectric's GATT shadows keep both on the device that sends them.
 */
object Air {
    /**
     * Global to the test process: a test that routes traffic sets these, and setUp puts toServer
     * back to a no-op so one test's routing does not reach the next.
     */
    var toServer: (ByteArray) -> Unit = {}
    var toClient: (ByteArray) -> Unit = {}
    /**
     * Every server a service was added to, in order; tests clear it before starting transports and
     * take the first as the peripheral's.
     */
    val servers = mutableListOf<BluetoothGattServer>()
}

@Implements(BluetoothGatt::class)
class AirGatt : ShadowBluetoothGatt() {
    @Suppress("DEPRECATION")
    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        // Copied so a later change to the characteristic's value cannot alter what was sent.
        Air.toServer(characteristic.value.copyOf())
        return super.writeCharacteristic(characteristic)
    }
}

/** Also answers for the stack: a service added is in place at once, a notification is sent at once. */
@Implements(BluetoothGattServer::class)
class AirServer : ShadowBluetoothGattServer() {
    @RealObject
    lateinit var server: BluetoothGattServer

    @Implementation
    override fun addService(service: BluetoothGattService): Boolean {
        val added = super.addService(service)
        Air.servers += server
        gattServerCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service)
        return added
    }

    @Implementation
    protected fun notifyCharacteristicChanged(
        device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, confirm: Boolean, value: ByteArray
    ): Int {
        Air.toClient(value.copyOf())
        gattServerCallback.onNotificationSent(device, BluetoothGatt.GATT_SUCCESS)
        return BluetoothStatusCodes.SUCCESS
    }
}

/** Runs the main looper, where the GATT work happens, until the value is there. */
fun <T> await(deferred: Deferred<T>): T {
    awaitUntil { deferred.isCompleted }
    // If the 10 s deadline passed first, getCompleted throws IllegalStateException and the test
    // fails there.
    return deferred.getCompleted()
}

fun awaitUntil(condition: () -> Boolean) {
    // Gives up after 10 s without failing; the caller's next step or assertion then fails.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // Lets work on Dispatchers.IO threads progress between idles of the main looper.
        Thread.sleep(5)
    }
}

/** The advertisement's 128-bit service UUIDs and service data as the AD structures of a scan record. */
fun scanRecord(data: AdvertiseData): ScanRecord {
    // AD structures carry a 128-bit UUID little-endian, so the big-endian 16 bytes are reversed.
    fun le(uuid: UUID) = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
        .array().reversedArray().map(Byte::toInt)
    // The length byte counts the type byte and the data: 17 = 1 + 16 for a UUID of type 0x07;
    // service data (0x21) adds its value, so a 4-byte value gives 21.
    val bytes = data.serviceUuids.flatMap { listOf(17, 0x07) + le(it.uuid) } +
        data.serviceData.flatMap { (uuid, value) -> listOf(17 + value.size, 0x21) + le(uuid.uuid) + value.map(Byte::toInt) }
    return ScanRecord.parseFromBytes(ByteArray(bytes.size) { bytes[it].toByte() })
}

/** A stand-in of the interface whose every call fails: members a test needs are overridden over it. */
inline fun <reified T> unsupported(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
