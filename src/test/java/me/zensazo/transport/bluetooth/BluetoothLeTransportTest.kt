package me.zensazo.transport.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.transaction.internal.TransactionManagerImpl
import me.zensazo.transport.Air
import me.zensazo.transport.AirGatt
import me.zensazo.transport.AirServer
import me.zensazo.transport.await
import me.zensazo.transport.scanRecord
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring
import me.zensazo.transport.internal.PresenceManagerImpl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two transports of one API key on Robolectric's Bluetooth shadows: "B" advertises, "A" scans,
 * finds B's advertisement and connects to it as a GATT client; what A writes reaches B's GATT
 * server as the writes of the central A.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AirGatt::class, AirServer::class])
class BluetoothLeTransportTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val apiKey = UUID.randomUUID()
    private val userA = UUID.randomUUID()
    private val userB = UUID.randomUUID()
    private val received = Channel<Triple<ZensazoPeer, ByteArray, ByteArray>>(Channel.UNLIMITED)
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()
    private val deviceB: BluetoothDevice get() = adapter.getRemoteDevice("00:11:22:33:44:55")
    private val deviceA: BluetoothDevice get() = adapter.getRemoteDevice("66:77:88:99:AA:BB")
    private lateinit var a: BluetoothLeTransport
    private lateinit var b: BluetoothLeTransport

    @Before
    fun setUp() {
        Air.servers.clear()
        Air.toServer = {}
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
            val service = Air.servers.first().services.first()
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
    fun payloadsLargerThanOneChunkArriveWholeOneAfterTheOther() {
        connectAToB()
        // B's server takes A as a central; each value A writes reaches it as a write request
        val server = Air.servers.first()
        shadowOf(server).notifyConnection(deviceA)
        Air.toServer = { shadowOf(server).notifyOnCharacteristicWriteRequest(deviceA, 1, server.services[0].characteristics[0], false, false, 0, it) }
        val metadata = "metadata".toByteArray()
        val payloads = listOf(ByteArray(1500) { it.toByte() }, ByteArray(1200) { (it * 7).toByte() })
        payloads.forEach { a.transactionHandler.queue(a.transferData(UUID.randomUUID(), metadata, it, userB)) }

        for (payload in payloads) {
            val (from, gotMetadata, gotPayload) = await(scope.async { received.receive() })
            assertEquals(deviceA, (from as BlePeer).device)
            assertArrayEquals(metadata, gotMetadata)
            assertArrayEquals(payload, gotPayload)
        }
        assertTrue(shadowOf(server).writtenBytes.size > 4)
    }

    @Test
    fun aHeaderFrameWithoutDataIsCompleteOnceItsDataChunkArrives() {
        connectAToB()
        val server = Air.servers.first()
        shadowOf(server).notifyConnection(deviceA)
        // The header alone announces one data chunk and no payload; the metadata comes in the next frame
        for (frame in listOf(byteArrayOf(MessageType.MESSAGE_HEADER.byteValue(), 1, 0), "metadata".toByteArray())) {
            shadowOf(server).notifyOnCharacteristicWriteRequest(deviceA, 1, server.services[0].characteristics[0], false, false, 0, frame)
        }
        val (_, metadata, payload) = await(scope.async { received.receive() })
        assertArrayEquals("metadata".toByteArray(), metadata)
        assertEquals(0, payload.size)
    }

    @Test
    fun lostConnectionMakesThePeerLost() {
        // A's presence manager, as the SDK joins it to the transport
        val presence = PresenceManagerImpl(TransactionManagerImpl(), ZensazoLoggerManager(), scope)
        presence.addTransport(a)
        val lost = CompletableDeferred<ZensazoPeer>()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { lost.complete(presence.lostPeerStateFlow().first()) }
        connectAToB()
        shadowOf(deviceB).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)

        assertEquals(userB, await(lost).nodeId)
        assertTrue(a.connected.isEmpty())
    }

    @Test
    fun deviceCapabilitiesAreRatedFromTheRadio() {
        shadowOf(adapter).setIsLe2MPhySupported(true)
        val profile = a.deviceCapabilitiesInfo
        val rating = profile.deviceRating()
        assertTrue(profile.deviceEvaluation()!!.contains("multipleAdvertisement=true, offloadedFiltering"))
        shadowOf(adapter).setIsLe2MPhySupported(false)
        assertEquals(rating - 1, profile.deviceRating())
    }

    private fun start(user: UUID): BluetoothLeTransport {
        val monitor = object : TransportDataMonitoring {
            override fun onIncomingTransportData(transport: Transport, peer: ZensazoPeer, metadata: ByteArray, payload: ByteArray) {
                received.trySend(Triple(peer, metadata, payload))
            }
        }
        val logger = object : ILogger {
            override val minLogPriority = 2
            override fun log(priority: Int, traits: String?, message: ILogger.Loggable) = Unit
        }
        val transport = TransportFactory.bluetoothLowEnergyTransport(context, apiKey, user, monitor, logger, scope) as BluetoothLeTransport
        transport.transportStartedByZensazo = true
        runBlocking { transport.start() }
        return transport
    }

    // A scanned B's advertisement on start and connects to B: B is found once its notifications are on
    private fun connectAToB(): ZensazoPeer {
        val found = CompletableDeferred<ZensazoPeer>()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { found.complete(a.availablePeer().first()) }
        shadowOf(deviceB).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        return await(found)
    }
}
