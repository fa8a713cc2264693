/*
 * Drives one BLE link, either as a GATT client of a peripheral or, once useServer has attached it,
 * as the server side for a central. Requests arrive through execute and wait in a queue. next
 * starts them one at a time, and the matching callback calls complete, which reports the result
 * and starts the next request. Every callback posts to the main-thread handler before touching the
 * queue or the ready flag. Values the device sends go to the ProgressTarget registered for their
 * characteristic.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.Collections
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.utils.ILogger

/**
 * Runs one connection over Android's GATT API: opens it, runs its requests one at a time on the
 * main thread and hands the values the device sends to [valueChangedCallbacks].
 *
 * As a client it connects to a peripheral and writes to its characteristic; attached to this
 * device's GATT server ([useServer]) it serves a central and sends it notifications.
 */
class BleConnectionManager(
    private val context: Context,
    private val owner: AbstractPeripheralConnection,
) : CommandExecutor {

    val handler: Handler = Handler(Looper.getMainLooper())

    var device: BluetoothDevice? = null
        private set

    /** Largest value one write or notification carries: the MTU less the 3 bytes of ATT header. */
    var packetSize: Int = DEFAULT_MTU - 3

    /**
     * A synchronized map, since it is read on the main thread while callers may change it from
     * others. A value for an unregistered characteristic is dropped.
     */
    val valueChangedCallbacks: MutableMap<BluetoothGattCharacteristic?, ProgressTarget> =
        Collections.synchronizedMap(HashMap())

    private var gatt: BluetoothGatt? = null
    private var server: BaseGattServer? = null
    private var gattServer: BluetoothGattServer? = null
    /**
     * True once a central is attached or a peripheral's characteristic is found. While it is
     * false, next fails each request it takes with REASON_DEVICE_DISCONNECTED.
     */
    private var ready = false

    // Touched on the main thread only
    private val queue = ArrayDeque<GattRequest>()
    /**
     * The request waiting for its device callback; next starts nothing while it is set.
     */
    private var current: GattRequest? = null
    /**
     * An OutgoingRequest whose own requests run one after another before the main queue resumes.
     */
    private var currentQueue: OutgoingRequest? = null

    /**
     * Must run before connect, which takes the server branch only when server is set.
     */
    fun useServer(server: BaseGattServer, gattServer: BluetoothGattServer) {
        this.server = server
        this.gattServer = gattServer
    }

    /**
     * A central connected to the server is ready at once; a peripheral is connected to, and is
     * ready once its services are discovered.
     */
    fun connect(device: BluetoothDevice) {
        this.device = device
        val server = server
        if (server != null) {
            server.register(device, this)
            ready = true
            owner.connect()
            return
        }
        owner.onConnecting()
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun disconnect() {
        handler.post {
            val device = device
            // Posted, so it runs after blocks already queued. The client link disconnects, while
            // the server side cancels the central's connection.
            if (gatt != null) gatt?.disconnect()
            else if (device != null) gattServer?.cancelConnection(device)
        }
    }

    fun close() {
        handler.post {
            // With a device set, clearing ready and failing every pending request with
            // REASON_CLOSED leaves nothing waiting once gatt closes. unregister removes only this
            // connection's entry.
            ready = false
            failAll(REASON_CLOSED)
            gatt?.close()
            gatt = null
            device?.let { server?.unregister(it, this) }
        }
    }

    fun removeValueChangedCallback(characteristic: BluetoothGattCharacteristic?) {
        valueChangedCallbacks.remove(characteristic)
    }

    override fun execute(request: GattRequest) {
        handler.post {
            queue.addLast(request)
            next()
        }
    }

    override fun post(task: Runnable) {
        handler.post(task)
    }

    override fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    // On the main thread already the block runs at once, before any chunk that follows
    override fun dispatch(block: suspend () -> Unit) {
        // runBlocking holds the main thread until the block finishes, so no other posted work
        // interleaves with it.
        if (Looper.myLooper() == handler.looper) runBlocking { block() } else handler.post { runBlocking { block() } }
    }

    override fun onTimeout(request: TimedRequest, device: BluetoothDevice) {
        handler.post {
            // A timed-out OutgoingRequest also clears current, so its running sub-request is
            // abandoned and the queue moves on.
            if (currentQueue === request) {
                currentQueue = null
                current = null
            }
            if (current === request) current = null
            request.onFail(device, REASON_TIMEOUT)
            next()
        }
    }

    // A value written by the central to the server's characteristic
    internal fun onServerWrite(characteristic: BluetoothGattCharacteristic, value: ByteArray?) {
        val device = device ?: return
        handler.post { valueChangedCallbacks[characteristic]?.receiveChunk(device, value) }
    }

    internal fun onNotificationSent(status: Int) {
        handler.post { complete(status) }
    }

    internal fun onMtuChanged(mtu: Int) {
        packetSize = mtu - 3
    }

    // Starts requests until one waits for its device's answer or none is left
    private fun next() {
        // Example: the queue holds [O, c], where O is an OutgoingRequest holding a and b. O
        // becomes currentQueue; a is polled and started, and the loop stops. When a completes, b
        // runs. Once O has no requests left or finishRequested is set, currentQueue clears,
        // O.onConnect fires and c starts.
        while (current == null) {
            val device = device ?: return
            val outgoing = currentQueue
            val request: GattRequest
            if (outgoing != null) {
                val sub = if (outgoing.finishRequested) null else outgoing.requests.poll()
                if (sub == null) {
                    currentQueue = null
                    outgoing.onConnect(device)
                    continue
                }
                request = sub
            } else {
                request = queue.removeFirstOrNull() ?: return
            }
            // Requests taken while not ready fail one by one, so a disconnected link drains the
            // whole queue in this loop.
            if (!ready) {
                request.onFail(device, REASON_DEVICE_DISCONNECTED)
                continue
            }
            if (request is OutgoingRequest) {
                currentQueue = request
                continue
            }
            current = request
            // DONE and FAILED finish at once and the loop continues; STARTED leaves current set
            // until complete or onTimeout.
            when (perform(request, device)) {
                STARTED -> Unit
                DONE -> {
                    current = null
                    request.onConnect(device)
                }
                else -> {
                    current = null
                    request.onFail(device, REASON_REQUEST_FAILED)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun perform(request: GattRequest, device: BluetoothDevice): Int {
        val gatt = gatt
        return when (request.type) {
            CommandType.WRITE -> {
                val write = request as CharacteristicWrite
                val characteristic = write.characteristic ?: return FAILED
                characteristic.value = write.value
                val gattServer = gattServer
                // On the server side the value goes out as a notification, acknowledged through
                // onNotificationSent. As a client it is written and acknowledged through
                // onCharacteristicWrite.
                val sent = if (gattServer != null) {
                    gattServer.notifyCharacteristicChanged(device, characteristic, false)
                } else {
                    characteristic.writeType = write.writeType
                    gatt?.writeCharacteristic(characteristic) == true
                }
                if (sent) STARTED else FAILED
            }
            CommandType.ENABLE_NOTIFICATIONS -> {
                val characteristic = request.characteristic ?: return FAILED
                val descriptor = characteristic.getDescriptor(ClientConfig.uuid) ?: return FAILED
                // Notifications are enabled locally, then the descriptor write tells the
                // peripheral; onDescriptorWrite completes the request.
                if (gatt == null || !gatt.setCharacteristicNotification(characteristic, true)) return FAILED
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                if (gatt.writeDescriptor(descriptor)) STARTED else FAILED
            }
            // When no MTU request can be started, as on the server side with no gatt, CONFIG
            // counts as done so the queue goes on.
            CommandType.CONFIG -> if (gatt != null && gatt.requestMtu(MAX_MTU)) STARTED else DONE
            CommandType.REFRESH_CACHE -> {
                // BluetoothGatt.refresh() is not public: the cache is dropped where it can be reached
                runCatching { gatt?.javaClass?.getMethod("refresh")?.invoke(gatt) }
                DONE
            }
            CommandType.DISCONNECT -> {
                if (gatt != null) gatt.disconnect() else gattServer?.cancelConnection(device)
                DONE
            }
            else -> DONE
        }
    }

    private fun complete(status: Int) {
        val request = current ?: return
        val device = device ?: return
        current = null
        if (status == BluetoothGatt.GATT_SUCCESS) request.onConnect(device) else request.onFail(device, status)
        next()
    }

    private fun failAll(reason: Int) {
        val device = device ?: return
        // Requests are collected and cleared before any onFail runs, so a failure callback sees an
        // empty queue. The order is current, then currentQueue, then the waiting requests.
        val pending = listOfNotNull(current, currentQueue) + queue
        current = null
        currentQueue = null
        queue.clear()
        pending.forEach { it.onFail(device, reason) }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!gatt.discoverServices()) gatt.disconnect()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    // Any other non-success status, or a disconnect, fails the pending requests
                    // and closes gatt. The owner then hears onDisconnected if the link had become
                    // ready, and onConnectionFailed otherwise.
                    val wasReady = ready
                    ready = false
                    failAll(REASON_DEVICE_DISCONNECTED)
                    gatt.close()
                    this@BleConnectionManager.gatt = null
                    owner.reset()
                    if (wasReady) owner.onDisconnected() else owner.onConnectionFailed()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            handler.post {
                if (status == BluetoothGatt.GATT_SUCCESS && owner.discoverCharacteristic(gatt)) {
                    ready = true
                    owner.connect()
                } else {
                    owner.log(Log.WARN, message = ILogger.Loggable { "Transport service not found ${gatt.device.address}" })
                    gatt.disconnect()
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            handler.post { complete(status) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            handler.post { complete(status) }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            handler.post {
                // The request completes whatever the status; packetSize only changes on success.
                if (status == BluetoothGatt.GATT_SUCCESS) packetSize = mtu - 3
                complete(BluetoothGatt.GATT_SUCCESS)
            }
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Copied before posting, since the characteristic's value may change before the
            // handler runs.
            val value = characteristic.value?.copyOf()
            handler.post { valueChangedCallbacks[characteristic]?.receiveChunk(gatt.device, value) }
        }
    }

    companion object {
        /**
         * 23 is the default BLE ATT MTU, giving 20-byte packets until a larger MTU is agreed.
         */
        const val DEFAULT_MTU = 23
        const val MAX_MTU = 517

        const val REASON_DEVICE_DISCONNECTED = -1
        const val REASON_REQUEST_FAILED = -2
        const val REASON_TIMEOUT = -3
        const val REASON_CLOSED = -4

        private const val STARTED = 0
        private const val DONE = 1
        private const val FAILED = 2
    }
}
