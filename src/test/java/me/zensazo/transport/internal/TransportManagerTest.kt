package me.zensazo.transport.internal

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoConnectivityListener
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.transaction.internal.TransactionManagerImpl
import me.zensazo.transport.Air
import me.zensazo.transport.AirGatt
import me.zensazo.transport.AirServer
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.TransportManager
import me.zensazo.transport.await
import me.zensazo.transport.bluetooth.BluetoothLeTransport
import me.zensazo.transport.awaitUntil
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.model.HandshakeType
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.di.TransportModule
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.model.PeerInfo
import me.zensazo.transport.internal.utils.DataUtil
import me.zensazo.transport.scanRecord
import me.zensazo.transport.unsupported
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * Tests the transport manager as TransportModule assembles it, using a crypto manager that answers
 * only a few calls. Starting and stopping transmission turns scanning and the transport list on
 * and off. Two Side instances, B started first and A connecting to B's advertisement through Air's
 * hooks, each report the other through onConnected. A HandshakeController driven directly answers
 * one START and rejects two others. Side holds one SDK's transaction, presence and transport
 * managers and completes its deferred on the first onConnected.
 */
@OptIn(ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AirGatt::class, AirServer::class])
class TransportManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Fixed ids instead of random ones, so the two ids keep the same order in every run of the
     * handshake test.
     */
    private val userA = UUID.fromString("f0000000-0000-4000-8000-00000000000a")
    private val userB = UUID.fromString("10000000-0000-4000-8000-00000000000b")

    /**
     * Read once, when the test instance is built.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun radioOn() {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        // Tells the package manager that BLE is present, as the transport manager is started
        // through the module here.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(adapter).setIsMultipleAdvertisementSupported(true)
        // Air is shared between tests, so clearing it makes Air.servers.first() the server started
        // in this test.
        Air.servers.clear()
    }

    @After
    fun tearDown() = scope.cancel()

    /** The crypto side the handshake reads: the client, no sessions yet, metadata as it is. */
    private class Crypto(private val user: UUID) : CryptoManager by unsupported() {
        // Only these seven members are overridden; every other CryptoManager call throws
        // UnsupportedOperationException, so the handshake failing on any other crypto call fails
        // the test.
        override fun getCurrentZensazoClient() = ZensazoClient(user, "", "")
        override fun identitySafetyNumber(address: SignalProtocolAddress): String? = null
        override fun containsSession(address: SignalProtocolAddress) = false
        override fun archiveSession(theirUserID: SignalProtocolAddress) = true
        override fun encryptMetadata(metadata: ByteArray) = metadata
        override fun decryptMetadata(metadataEncrypted: ByteArray) = metadataEncrypted
        override fun decrypt(data: ByteArray, address: SignalProtocolAddress): ByteArray? = null
    }

    /** One SDK's transport side as TransportModule joins it; [connected] is the first peer it reports. */
    private inner class Side(user: UUID) {
        /**
         * Only the first onConnected counts: complete on an already completed deferred has no
         * effect.
         */
        val connected = CompletableDeferred<UUID>()
        private val transactions = TransactionManagerImpl()
        private val presence = TransportModule().providePresenceManager(transactions, ZensazoLoggerManager(), scope)
        val manager: TransportManager =
            TransportModule().provideTransportManager(context, Crypto(user), presence, transactions, ZensazoLoggerManager(), scope)

        init {
            manager.peerObserver(object : ZensazoConnectivityListener {
                override fun onEstablishSecureConnection(userId: UUID) = Unit
                override fun onFailToEstablishSecureConnection(userId: UUID, error: ZensazoException) = Unit
                override fun onConnected(peerID: UUID) { connected.complete(peerID) }
                override fun onConnectedPeers(connectedPeers: List<UUID>) = Unit
                override fun onDisconnected(peerID: UUID) = Unit
            })
        }
    }

    @Test
    fun transmissionStartsAndStops() {
        val side = Side(userA)
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // Transmission starts asynchronously, so the next lines poll until the transport's
        // peripheral server exists.
        side.manager.startTransmission(UUID.randomUUID(), userA)
        // Re-reads the status on each call. getOrThrow throws if the status is a failure, and the
        // cast yields null while no transport is listed.
        val transport = { side.manager.transportStatus().getOrThrow().firstOrNull() as BluetoothLeTransport? }
        awaitUntil { transport()?.peripheralServer != null }
        assertTrue(scanner.activeScans.isNotEmpty())

        // stopTransmission suspends; runBlocking waits for it, so the checks below see the stopped
        // state.
        runBlocking { side.manager.stopTransmission() }
        assertTrue(scanner.activeScans.isEmpty())
        assertTrue(side.manager.transportStatus().getOrThrow().isEmpty())
    }

    @Test
    fun handshakeBetweenTwoPeersSucceedsAndEachReportsTheOtherConnected() {
        // Both sides start with this same key.
        val apiKey = UUID.randomUUID()
        val deviceA = adapter.getRemoteDevice("66:77:88:99:AA:BB")
        val deviceB = adapter.getRemoteDevice("00:11:22:33:44:55")
        val b = Side(userB)
        b.manager.startTransmission(apiKey, userB)
        awaitUntil { shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData != null }
        val serverB = Air.servers.first()
        val characteristic = serverB.services[0].characteristics[0]
        // A finds B's advertisement and connects to B's server: A writes to it, B notifies A
        shadowOf(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(deviceB, scanRecord(shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData), -50, 0))
        shadowOf(deviceB).setGattConnectionInterceptor { gatt ->
            shadowOf(gatt).addDiscoverableService(serverB.services[0])
            shadowOf(gatt).allowCharacteristicNotification(characteristic)
        }
        // A's writes reach B's server as write requests from deviceA.
        Air.toServer = { shadowOf(serverB).notifyOnCharacteristicWriteRequest(deviceA, 1, characteristic, false, false, 0, it) }
        // B's notifications go to the first GATT client on deviceB, which is A's once it connects.
        // The value is set on the characteristic first because the single-argument
        // onCharacteristicChanged reads it from there.
        Air.toClient = {
            val gatt = shadowOf(deviceB).bluetoothGatts.first()
            @Suppress("DEPRECATION")
            characteristic.value = it
            @Suppress("DEPRECATION")
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
        }
        // A starts after the scan result and hooks are in place, so its scan finds B.
        val a = Side(userA)
        a.manager.startTransmission(apiKey, userA)
        // Waits for A's GATT client on deviceB; the connection change below and Air.toClient both
        // use it.
        awaitUntil { shadowOf(deviceB).bluetoothGatts.isNotEmpty() }
        shadowOf(serverB).notifyConnection(deviceA)
        // Reporting the connection lets A discover B's service and start the handshake.
        shadowOf(deviceB).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)

        // A, with the greater node id, starts: START, START_RESPONSE, SUCCESS, SUCCESS_ACKNOWLEDGE
        assertEquals(userB, await(a.connected))
        assertEquals(userA, await(b.connected))
    }

    @Test
    fun handshakeWithATimestampBeyondTheWindowOrAnOlderVersionIsRejected() {
        // Records the handshake type of each message the controller sends.
        val sent = mutableListOf<HandshakeType>()
        var disconnected = 0
        // Only dataToPeer and disconnectPeer are overridden; any other call the controller makes
        // on the presence manager throws.
        val presence = object : PresenceManager by unsupported() {
            override fun dataToPeer(
                messageId: UUID, metadata: ByteArray, payload: ByteArray?, transportInfo: TransportInfo,
                peer: ZensazoPeer, firstPosition: Boolean
            ): Transaction? {
                // Returns null, so no transaction is handed back for the message.
                sent += HandshakeType.fromInt(DataUtil.handshakeFromMetadata(metadata)!!.type)
                return null
            }

            override fun disconnectPeer(transport: TransportInfo, peer: ZensazoPeer) { disconnected++ }
        }
        // availablePeer does nothing; every other Transport call throws.
        val transport = object : Transport by unsupported() {
            override fun availablePeer(peer: ZensazoPeer) = Unit
        }
        // A controller on A's side for the peer userB.
        val controller = HandshakeController(presence, Crypto(userA), transport, ZensazoPeer(userB))
        val id = DataUtil.createAdvertisingData(ByteArray(16))
        // Captured once, so the first and third START carry the same timestamp.
        val now = System.currentTimeMillis()

        // A START stamped now is answered with START_RESPONSE.
        controller.manageHandshake(transport, BLEHandshake(HandshakeType.START.value, id, now), PeerInfo(userB, 1, 2))
        // A START stamped 60 000 ms (one minute) after now gets REJECT.
        controller.manageHandshake(transport, BLEHandshake(HandshakeType.START.value, id, now + 60_000), PeerInfo(userB, 1, 2))
        // Differs from the first call only in PeerInfo's second argument, and gets REJECT.
        controller.manageHandshake(transport, BLEHandshake(HandshakeType.START.value, id, now), PeerInfo(userB, 0, 2))

        assertEquals(listOf(HandshakeType.START_RESPONSE, HandshakeType.REJECT, HandshakeType.REJECT), sent)
        // Two disconnects for three handshakes, matching the two REJECTs.
        assertEquals(2, disconnected)
    }
}
