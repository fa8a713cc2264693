package me.zensazo.transport.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two transports of one API key on Robolectric's Bluetooth shadows: "B" advertises, "A" scans,
 * finds B's advertisement and connects to it as a GATT client; what A writes is handed to B's GATT
 * server as the central A's writes.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothLeTransportTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val apiKey = UUID.randomUUID()
    private val userA = UUID.randomUUID()
    private val userB = UUID.randomUUID()
    private val received = CompletableDeferred<Triple<ZensazoPeer, ByteArray, ByteArray>>()
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val deviceB: BluetoothDevice get() = adapter.getRemoteDevice("00:11:22:33:44:55")
    private val deviceA: BluetoothDevice get() = adapter.getRemoteDevice("66:77:88:99:AA:BB")
    private lateinit var a: BluetoothLeTransport
    private lateinit var b: BluetoothLeTransport

    @Before
    fun setUp() {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)
        b = start(userB)
        // B's advertisement as another device's scan record; B's server is what that device serves
        val advertisement = shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(deviceB, scanRecord(advertisement), -50, 0))
        shadowOf(deviceB).setGattConnectionInterceptor { gatt ->
            val service = b.server().service
            shadowOf(gatt).addDiscoverableService(service)
            shadowOf(gatt).allowCharacteristicNotification(service.characteristics.first())
        }
        a = start(userA)
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun scanResultOfAnotherPeersAdvertisementMakesAPeerFound() {
        val peer = connectAToB()
        assertEquals(userB, peer.nodeId)
        assertEquals(deviceB, (peer as BlePeer).device)
    }

    @Test
    fun payloadLargerThanOneChunkArrivesWhole() {
        connectAToB()
        // B's server takes A as a central; each value A writes reaches it as a write request
        val server = b.server().gattServer!!
        shadowOf(server).notifyConnection(deviceA)
        val gatt = shadowOf(deviceB).bluetoothGatts.first()
        val original = shadowOf(gatt).gattCallback
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                shadowOf(server).notifyOnCharacteristicWriteRequest(deviceA, 1, b.server().service.characteristics.first(), false, false, 0, c.value)
                original.onCharacteristicWrite(gatt, c, status)
            }
        })
        val metadata = "metadata".toByteArray()
        val payload = ByteArray(1500) { it.toByte() }
        val transaction = a.transferData(UUID.randomUUID(), metadata, payload, userB)
        a.transactionHandler.queue(transaction)

        val (from, gotMetadata, gotPayload) = await(received)
        assertTrue(shadowOf(server).writtenBytes.size > 2)
        assertEquals(deviceA, (from as BlePeer).device)
        assertArrayEquals(metadata, gotMetadata)
        assertArrayEquals(payload, gotPayload)
    }

    @Test
    fun lostConnectionMakesThePeerLost() {
        connectAToB()
        val lost = CompletableDeferred<ZensazoPeer>()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { lost.complete(a.outPeer().first()) }
        shadowOf(deviceB).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)

        assertEquals(userB, await(lost).nodeId)
        assertTrue(a.connected.isEmpty())
    }

    private fun start(user: UUID): BluetoothLeTransport {
        val monitor = object : TransportDataMonitoring {
            override fun onIncomingTransportData(transport: Transport, peer: ZensazoPeer, metadata: ByteArray, payload: ByteArray) {
                received.complete(Triple(peer, metadata, payload))
            }
        }
        val logger = object : ILogger {
            override val minLogPriority = 2
            override fun log(priority: Int, traits: String?, message: ILogger.Loggable) = Unit
        }
        val transport = TransportFactory.bluetoothLowEnergyTransport(context, apiKey, user, monitor, logger, scope) as BluetoothLeTransport
        transport.transportStartedByZensazo = true
        runBlocking { transport.start() }
        // The server's service is in place: scanning and advertising start
        val server = transport.server()
        shadowOf(server.gattServer).gattServerCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, server.service)
        return transport
    }

    // A scanned B's advertisement on start and connects to B: B is found once its notifications are on
    private fun connectAToB(): ZensazoPeer {
        val found = CompletableDeferred<ZensazoPeer>()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { found.complete(a.availablePeer().first()) }
        shadowOf(deviceB).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        return await(found)
    }

    private fun BluetoothLeTransport.server(): GattServer =
        BluetoothLeController::class.java.getDeclaredField("gattServer").apply { isAccessible = true }
            .get(peripheralServer) as GattServer

    // Runs the main looper, where the GATT work happens, until the value is there
    private fun <T> await(deferred: CompletableDeferred<T>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (!deferred.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return deferred.getCompleted()
    }

    // The advertisement's 128-bit service UUIDs and service data as AD structures
    private fun scanRecord(data: android.bluetooth.le.AdvertiseData): ScanRecord {
        fun le(uuid: UUID) = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array().reversedArray()
        val bytes = data.serviceUuids.flatMap { listOf(17, 0x07) + le(it.uuid).map(Byte::toInt) } +
            data.serviceData.flatMap { (uuid, value) -> listOf(17 + value.size, 0x21) + le(uuid.uuid).map(Byte::toInt) + value.map(Byte::toInt) }
        return ScanRecord.parseFromBytes(ByteArray(bytes.size) { bytes[it].toByte() })
    }
}
