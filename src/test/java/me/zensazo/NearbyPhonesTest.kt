package me.zensazo

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanResult
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.logger.enum_.LogType
import me.zensazo.transport.scanRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothGattServer

/** Between the phones of a test: each client's writes, to the server it is linked to; each server's notifications, by the central's address. */
object Radio {
    /**
     * Filled by linkToB; with no entry for a client or address, the write or notification goes
     * nowhere.
     */
    val toServer = ConcurrentHashMap<BluetoothGatt, (ByteArray) -> Unit>()
    val toClient = ConcurrentHashMap<String, (ByteArray) -> Unit>()
    /**
     * Each addService appends its server, so a server adding two services is listed twice; the
     * test clears the list before B starts.
     */
    val servers = mutableListOf<BluetoothGattServer>()
}

@Implements(BluetoothGatt::class)
class RadioGatt : ShadowBluetoothGatt() {
    @RealObject
    lateinit var gatt: BluetoothGatt

    @Suppress("DEPRECATION")
    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        // A copy, so a later change to the characteristic's value cannot reach bytes already
        // handed on.
        Radio.toServer[gatt]?.invoke(characteristic.value.copyOf())
        return super.writeCharacteristic(characteristic)
    }
}

/** Also answers for the stack: a service added is in place at once, a notification is sent at once. */
@Implements(BluetoothGattServer::class)
class RadioServer : ShadowBluetoothGattServer() {
    @RealObject
    lateinit var server: BluetoothGattServer

    @Implementation
    override fun addService(service: BluetoothGattService): Boolean {
        val added = super.addService(service)
        Radio.servers += server
        // Reports the service as added, with success, as soon as it is added.
        gattServerCallback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service)
        return added
    }

    @Implementation
    protected fun notifyCharacteristicChanged(
        device: BluetoothDevice, characteristic: BluetoothGattCharacteristic, confirm: Boolean, value: ByteArray
    ): Int {
        // A copy, for the same reason as the client's write.
        Radio.toClient[device.address]?.invoke(value.copyOf())
        // Each notification is reported as sent, with success, at once.
        gattServerCallback.onNotificationSent(device, BluetoothGatt.GATT_SUCCESS)
        return BluetoothStatusCodes.SUCCESS
    }
}

/**
 * Three phones on Robolectric's Bluetooth shadows: A and C are clients of B's server, so B relays
 * between them. Each pair is joined by the handshake, whose peers are libsignal's native addresses;
 * the phones hold the keys their registration made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RadioGatt::class, RadioServer::class])
class NearbyPhonesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Initialisers run in order, so the phone is made ready here, before b, a and c below are
     * built.
     */
    private val apiKey = UUID.randomUUID().also { phoneReady(app, it) }
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    // The client, with the greater node id, starts the handshake.
    private val b = Phone(app, "b", UUID.fromString("10000000-0000-4000-8000-00000000000b"))
    /**
     * "a0…" and "c0…" sort above B's "10…", so A and C, the clients, hold the greater ids.
     */
    private val a = Phone(app, "a", UUID.fromString("a0000000-0000-4000-8000-00000000000a"))
    private val c = Phone(app, "c", UUID.fromString("c0000000-0000-4000-8000-00000000000c"))
    /**
     * The device A and C see as B; its shadow collects the gatt of every client that connects.
     */
    private val deviceB = adapter.getRemoteDevice("00:11:22:33:44:55")

    private fun Phone.start() {
        // The keys the phone's registration made
        io { crypto.generateKeys() }
        sdk.init(apiKey, heard.delegate, LogType.None)
        sdk.start(userId, PropagationProfile.HighDensityEnvironment)
    }

    /**
     * Each onReceiveData call as (text, mode), in call order; the middle argument goes unchecked.
     */
    private fun Phone.received() = heard.args("onReceiveData").map { (data, _, mode) -> String(data as ByteArray) to mode }

    /** [phone] starts, finds B's advertisement, and its client links to B's server, where it is [address]. */
    private fun linkToB(phone: Phone, address: String) {
        // Needs B started, since this is the server B added.
        val server = Radio.servers.first()
        val characteristic = server.services[0].characteristics[0]
        // Counted before the start, so the wait below sees this phone's new client and not an
        // earlier one.
        val clients = shadowOf(deviceB).bluetoothGatts.size
        phone.start()
        eventually { shadowOf(deviceB).bluetoothGatts.size > clients }
        // The newest client, the one this phone's start made.
        val gatt = shadowOf(deviceB).bluetoothGatts.last()
        val device = adapter.getRemoteDevice(address)
        // Writes from this client reach B's server as a write request from [address], with request
        // id 1 and offset 0.
        Radio.toServer[gatt] = { shadowOf(server).notifyOnCharacteristicWriteRequest(device, 1, characteristic, false, false, 0, it) }
        // Notifications for [address] set the characteristic's value, then hand it to this
        // client's callback.
        Radio.toClient[address] = {
            @Suppress("DEPRECATION")
            characteristic.value = it
            @Suppress("DEPRECATION")
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
        }
        // Neither shadow reports the connection by itself, so both ends are told of it here.
        shadowOf(server).notifyConnection(device)
        shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // Done only when each end reports the other as connected.
        eventually { b.heard.args("onConnected").contains(listOf(phone.userId)) && phone.heard.args("onConnected").contains(listOf(b.userId)) }
    }

    @Test
    fun phonesNearbyExchangeP2PAndBroadcastAndAMeshMessageIsRelayedToItsReceiver() {
        // Radio outlives a test, so servers left from an earlier one would make first() pick the
        // wrong server.
        Radio.servers.clear()
        b.start()
        // A and C can only find B once its server is up and its advertisement is set.
        eventually { Radio.servers.isNotEmpty() && shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData != null }
        val advertisement = scanRecord(shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData)
        // B's own advertisement as a scan result, with an RSSI of -50 and a timestamp of 0.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(deviceB, advertisement, -50, 0))
        // Every client that connects to B discovers B's service and can turn on notifications for
        // its first characteristic.
        shadowOf(deviceB).setGattConnectionInterceptor { gatt ->
            val service = Radio.servers.first().services[0]
            shadowOf(gatt).addDiscoverableService(service)
            shadowOf(gatt).allowCharacteristicNotification(service.characteristics[0])
        }
        // Each client has its own address, so toClient keeps their notifications apart.
        linkToB(a, "66:77:88:99:AA:BB")
        linkToB(c, "CC:CC:CC:CC:CC:CC")

        a.sdk.send("to b".toByteArray(), TransmissionMode.P2P(b.userId))
        eventually { b.received().isNotEmpty() }
        // B sees A, the sender, as the P2P peer.
        assertEquals(listOf("to b" to TransmissionMode.P2P(a.userId)), b.received())

        // C is not near A: B keeps the packet, passes it on, and drops it once C acknowledges it.
        val meshId = a.sdk.send("to c".toByteArray(), TransmissionMode.Mesh(c.userId))
        // Done only once C has the message and B's store holds no mesh message under its id.
        eventually { c.received().isNotEmpty() && io { b.crypto.getMeshMessage(meshId.toString()) } == null }
        // C gets the relayed message as P2P from A.
        assertEquals(listOf("to c" to TransmissionMode.P2P(a.userId)), c.received())

        c.sdk.send("to all".toByteArray(), TransmissionMode.Broadcast(c.userId))
        // C's broadcast reaches each of the others once: A's first message, B's second.
        eventually { a.received().size == 1 && b.received().size == 2 }
        assertEquals(listOf("to all" to TransmissionMode.Broadcast(c.userId)), a.received())
        assertEquals("to all" to TransmissionMode.Broadcast(c.userId), b.received().last())

        // B, with two peers, broadcasts: each of them delivers it.
        b.sdk.send("muster at noon".toByteArray(), TransmissionMode.Broadcast(b.userId))
        // Each client now holds two: C's broadcast or the first exchange, then B's.
        eventually { a.received().size == 2 && c.received().size == 2 }
        assertEquals("muster at noon" to TransmissionMode.Broadcast(b.userId), a.received().last())
        assertEquals("muster at noon" to TransmissionMode.Broadcast(b.userId), c.received().last())

        // A Signal session by key exchange: each side checks the other's security code, and P2P is sealed with it.
        a.sdk.establishSecureConnection(b.userId)
        eventually { listOf(b.userId) in a.heard.args("onEstablishSecureConnection") && listOf(a.userId) in b.heard.args("onEstablishSecureConnection") }
        // Each side checks the code the other computed for it.
        assertTrue(b.sdk.isFingerprintValid(a.sdk.fingerprint(b.userId).getOrThrow(), a.userId).getOrThrow())
        assertTrue(a.sdk.isFingerprintValid(b.sdk.fingerprint(a.userId).getOrThrow(), b.userId).getOrThrow())
        a.sdk.send("sealed".toByteArray(), TransmissionMode.P2P(b.userId))
        // B's third: "to b", "to all", then this one; B's own broadcast is not among them.
        eventually { b.received().size == 3 }
        assertEquals("sealed" to TransmissionMode.P2P(a.userId), b.received().last())
    }
}
