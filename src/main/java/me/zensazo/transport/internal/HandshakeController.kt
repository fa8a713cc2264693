/*
 * Runs a step-by-step handshake with one remote peer. Each step is a BLEHandshake built by
 * createHandshake, serialized to JSON, encrypted and sent through the PresenceManager by
 * sendHandshake. Incoming messages enter through manageHandshake, which checks timestamp, SDK
 * major version and node id, then dispatches on the step type to a response builder that picks the
 * next step or a REJECT. status holds the last message sent while an exchange is open and becomes
 * Succeeded once a SUCCESS_ACKNOWLEDGE is received, or once one sent has finished transmitting.
 * startKeyExchange only acts from Succeeded.
 */
package me.zensazo.transport.internal

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import kotlin.math.ceil
import kotlin.math.floor

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import org.signal.libsignal.protocol.SignalProtocolAddress

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.Ascii85
import me.zensazo.commons.utils.ILogger
import me.zensazo.crypto.CryptoManager
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionsListener
import me.zensazo.transport.core.transaction.model.HandshakeType
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.model.PeerInfo
import me.zensazo.transport.internal.utils.DataUtil

/**
 * remotePeer is mutable state shared with the transport: responseStartRequest overwrites its
 * nodeId with the uuid received from the peer, and several responses set its secureConnection
 * flag.
 */
@ExperimentalSerializationApi
internal class HandshakeController(
    val presenceManager: PresenceManager,
    val cryptoManager: CryptoManager,
    val transportInfo: TransportInfo,
    internal var remotePeer: ZensazoPeer,
) {

    // Discards every handshake log message
    private val logger: ILogger = object : ILogger {
        override val minLogPriority: Int
            get() = 2

        override fun log(priority: Int, traits: String?, message: ILogger.Loggable) {
        }
    }

    /**
     * Holds the type of the last message received by manageHandshake, not the last one sent. START
     * therefore means nothing has been received yet, which is how startHandshakeToRemotePeer reads
     * it.
     */
    var currentHandshakeType: HandshakeType = HandshakeType.START
    /**
     * Set only by manageHandshake. startKeyExchange reads it, so it must not run before a
     * handshake message has been received, or the lateinit access throws.
     */
    lateinit var currentPeerInfo: PeerInfo
    /**
     * Built once from the local client's UUID in 16-byte form and used as the id of every outgoing
     * message. The !! throws during construction if the crypto manager has no current client.
     */
    val advertisingData =
        DataUtil.createAdvertisingData(cryptoManager.getCurrentZensazoClient()!!.uuid.asBytes())
    /**
     * Starts in progress with a START message for the remote node id. The START branch ignores the
     * PeerInfo, whose version field is the major part of "1.2.0", that is 1.
     */
    internal var status: HandshakeStatus =
        HandshakeStatus.InProgress(
            handshakeStatus =
                createHandshake(
                    step = currentHandshakeType,
                    peerInfo = PeerInfo(remotePeer.nodeId!!, "1.2.0".majorVersion(), 0)
                )
        )
    /**
     * Fixed at true, so every START, START_RESPONSE and REJECT message carries canAdvertise =
     * true.
     */
    val secureConnection: Boolean
        get() = true

    /**
     * Every message carries advertisingData and the current time. Only START and START_RESPONSE
     * add a fingerprint half, and only KEY_EXCHANGE adds a pre-key bundle. peerInfo is read only
     * by START_RESPONSE, and there it must be non-null.
     */
    fun createHandshake(step: HandshakeType, peerInfo: PeerInfo?): BLEHandshake {
        return when (step) {
            HandshakeType.START -> {
                // The first half is null when no safety number exists for the node. The receiver
                // then archives its session and continues instead of comparing.
                val firstHalf: String? = safetyNumberFingerprint(remotePeer.nodeId!!).firstHalf()
                BLEHandshake(
                    type = HandshakeType.START.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis(),
                    canAdvertise = secureConnection,
                    fingerprintHash = firstHalf
                )
            }
            HandshakeType.START_RESPONSE -> {
                // Each side sends only the half the other one checks. For a 64-character hex
                // digest, the initiator sends characters 0-31 and the responder sends 32-63.
                val secondHalf: String? = safetyNumberFingerprint(peerInfo!!.uuid)?.secondHalf()
                BLEHandshake(
                    type = HandshakeType.START_RESPONSE.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis(),
                    canAdvertise = secureConnection,
                    fingerprintHash = secondHalf
                )
            }
            HandshakeType.KEY_EXCHANGE -> {
                // One pre-key bundle is requested and Ascii85-encoded so it fits in a JSON string
                // field. An empty result makes the !! throw.
                val preKey: ByteArray? =
                    cryptoManager.createPreKeyBundle(1).firstOrNull()
                val ascii85 = Ascii85.encode(preKey!!)

                BLEHandshake(
                    type = HandshakeType.KEY_EXCHANGE.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis(),
                    preKeyBundle = ascii85
                )
            }
            HandshakeType.KEY_EXCHANGE_RESPONSE -> {
                BLEHandshake(
                    type = HandshakeType.KEY_EXCHANGE_RESPONSE.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis()
                )
            }
            HandshakeType.SUCCESS -> {
                BLEHandshake(
                    type = HandshakeType.SUCCESS.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis()
                )
            }
            HandshakeType.SUCCESS_ACKNOWLEDGE -> {
                BLEHandshake(
                    type = HandshakeType.SUCCESS_ACKNOWLEDGE.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis()
                )
            }
            else -> {
                // Any other step, including REJECT itself, produces a REJECT message.
                BLEHandshake(
                    type = HandshakeType.REJECT.value,
                    id = advertisingData,
                    timestamp = System.currentTimeMillis(),
                    canAdvertise = secureConnection
                )
            }
        }
    }

    fun sendHandshake(handshake: BLEHandshake) {
        val serializedHandshake: String =
            Json.encodeToString(BLEHandshake.serializer(), value = handshake)
        val step = HandshakeType.fromInt(handshake.type)
        // Only KEY_EXCHANGE_RESPONSE is encrypted with the peer's Signal address. Every other step
        // goes through encryptMetadata, which takes no peer address.
        val encrypted: ByteArray =
            when (step) {
                HandshakeType.KEY_EXCHANGE_RESPONSE -> {
                    cryptoManager.encrypt(
                        serializedHandshake.toByteArray(),
                        remotePeer.nodeId!!.toSignalProtocolAddress()
                    )!!
                }
                else -> {
                    cryptoManager.encryptMetadata(serializedHandshake.toByteArray())
                }
            }
        // Each message is sent as a new transaction with a random id. The listener is attached
        // only when dataToPeer returns a transaction, so a null return means no completion
        // callback and no later status change.
        val transaction = presenceManager.dataToPeer(
            UUID.randomUUID(),
            encrypted,
            null,
            transportInfo,
            remotePeer,
            true
        )
        transaction?.transactionListener = handshakeTransactionListener
    }

    private var handshakeTransaction: Transaction? = null

    /**
     * Completion of a sent transaction is what finishes the exchange on the side that sent
     * SUCCESS_ACKNOWLEDGE.
     */
    private val handshakeTransactionListener: TransactionsListener = object : TransactionsListener {

        override fun transactionError(transaction: Transaction, error: ZensazoException?) {
            logger.log(4) { "Handshake transaction error: ${transaction.transactionId}]" }
            handshakeTransaction = null
        }

        override fun transactionFinished(transaction: Transaction) {
            logger.log(3) {
                "[Handshake] ID: ${transaction.transactionId} to ${transaction.remotePeer.nodeId}"
            }
            // after handshake is finished we inform the upper Zensazo Client the peer was
            // stablished
            if (status is HandshakeStatus.InProgress) {
                // status holds the last message sent, so its type names the step whose transaction
                // just finished. Only a finished SUCCESS_ACKNOWLEDGE reports the peer live and
                // sets Succeeded, mirroring responseSuccessResponse on the receiving side.
                val handshake: BLEHandshake = (status as HandshakeStatus.InProgress).handshakeStatus
                val step = HandshakeType.fromInt(handshake.type)
                logger.log(3) { "[Handshake] SENT [$step] to ${transaction.remotePeer.nodeId}" }
                when (step) {
                    // when finish handshake tell the upper layes peer was discovered
                    HandshakeType.SUCCESS_ACKNOWLEDGE -> {
                        presenceManager.reportLivePeer(transportInfo, remotePeer)
                        status = HandshakeStatus.Succeeded
                    }
                    else -> return
                }
            }
        }

        override fun transactionProgress(transaction: Transaction, position: Int, of: Int) {
            // Integer percent: position 3 of 8 logs 37.
            logger.log(2) {
                "Handshake transaction progress: $position of $of [${position * 100 / of}]"
            }
        }
    }

    // SHA-256 hex digest of the identity safety number shared with the given node
    private fun safetyNumberFingerprint(
        nodeId: UUID
    ): String? {
        // Returns null when no safety number is known for the node, so callers treat an unknown
        // identity as having no fingerprint.
        val safetyNumber =
            cryptoManager.identitySafetyNumber(nodeId.toSignalProtocolAddress()) ?: return null
        val messageDigest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (ex: NoSuchAlgorithmException) {
            null
        } ?: return null
        messageDigest.update(safetyNumber.toByteArray())
        val digest = messageDigest.digest()
        val hexBuilder = StringBuilder()
        for (b: Byte in digest) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, giving
            // two zero-padded digits per byte. For example, byte 0x0a becomes 0x10a, then "10a",
            // then "0a".
            hexBuilder.append(((b.toInt() and 0xff) + 0x100).toString(16).substring(1))
        }
        return hexBuilder.toString()
    }

    private fun String?.firstHalf(): String? {
        if (this == null) return null
        // An even length ends at length/2 and an odd length rounds up. Length 64 keeps indices
        // 0-31, length 5 keeps 0-2, and an empty string yields an empty string.
        val end = if (length % 2 == 0) length / 2 else ceil(length.toDouble() / 2).toInt()
        return substring(0..end - 1)
    }

    private fun String.secondHalf(): String =
        substring(if (length % 2 == 0) length / 2 else floor(length.toDouble() / 2).toInt())

    fun isHandshakeSuccessful(): Boolean {
        // Compares the last received type, so this turns true as soon as a SUCCESS_ACKNOWLEDGE
        // arrives, independently of status.
        return currentHandshakeType == HandshakeType.SUCCESS_ACKNOWLEDGE
    }

    fun manageHandshake(transport: Transport, handshake: BLEHandshake, peerInfo: PeerInfo) {
        // The received type and peer info are stored before any check, so even an invalid message
        // replaces currentHandshakeType and currentPeerInfo.
        currentHandshakeType = HandshakeType.fromInt(handshake.type)
        currentPeerInfo = peerInfo
        if (currentHandshakeType == HandshakeType.REJECT) {
            logger.log(6) { "Handshake interrupted status: $currentHandshakeType" }
            // A received REJECT disconnects through the transport and sends nothing back.
            transport.disconnect(remotePeer)
        }
        else {
            val correct: Boolean = try {
                // A message is accepted when its timestamp is at most 30 seconds ahead of local
                // time (older timestamps pass), the peer's major SDK version is at least 1, and
                // its uuid equals the current node id. Any exception during the check counts as
                // invalid.
                val maximumTime: Long = System.currentTimeMillis() + 30000L
                handshake.timestamp <= maximumTime &&
                    peerInfo.majorSDKVersion >= "1.2.0".majorVersion() &&
                    remotePeer.nodeId == peerInfo.uuid
            } catch (ex: Exception) {
                false
            }

            if (correct) { // correct data, move to handshake exchange
                // A null response means the step closes the exchange locally. In that case status
                // and sending are left to the response builder.
                val response: BLEHandshake? = createHandshakeResponse(transport, peerInfo, handshake)
                if (response != null) {
                    // status must record the reply before sending, because transactionFinished
                    // inspects it to learn which step completed.
                    status = HandshakeStatus.InProgress(response)
                    sendHandshake(response)
                }
            } else { // incorrect data
                // Invalid data disconnects the peer but still sends a REJECT, so the remote side
                // can stop too.
                presenceManager.disconnectPeer(transportInfo, remotePeer)
                // immediate responde to the  remote node:
                val data: BLEHandshake = createHandshake(HandshakeType.REJECT,  peerInfo)
                sendHandshake(data)
            }
        }
    }

    // Builds the reply to the received handshake step, or null when nothing is sent back
    private fun createHandshakeResponse(
        transport: Transport,
        peerInfo: PeerInfo,
        handshake: BLEHandshake
    ): BLEHandshake? = runBlocking {
        // A type outside the listed steps also disconnects the peer and replies with REJECT.
        when (HandshakeType.fromInt(handshake.type)) {
            HandshakeType.START -> responseStartRequest(transport, peerInfo, handshake)
            HandshakeType.START_RESPONSE -> responseStartResponse(transport, peerInfo, handshake)
            HandshakeType.KEY_EXCHANGE -> responseKeyExchangeRequest(peerInfo, handshake)
            HandshakeType.KEY_EXCHANGE_RESPONSE -> responseKeyExchangeResponse(peerInfo)
            HandshakeType.SUCCESS -> responseSuccessRequest(peerInfo)
            HandshakeType.SUCCESS_ACKNOWLEDGE -> responseSuccessResponse()
            HandshakeType.REJECT -> responseRejectRequest()
            else -> createRejectResponse(peerInfo)
        }
    }

    private fun createRejectResponse(peerInfo: PeerInfo): BLEHandshake {
        presenceManager.disconnectPeer(transportInfo, remotePeer)
        return createHandshake(HandshakeType.REJECT, peerInfo)
    }

    /**
     * The receiver of START adopts the sender's uuid as node id. Without a fingerprint or without
     * a session, it archives the session and continues unverified. With both, the local first half
     * must equal the received one, or the reply is REJECT. The peer is announced as available to
     * the transport in every case, REJECT included.
     */
    private fun responseStartRequest(
        transport: Transport,
        peerInfo: PeerInfo,
        handshake: BLEHandshake
    ): BLEHandshake {
        remotePeer.nodeId = peerInfo.uuid
        val containsSession = cryptoManager.containsSession(peerInfo.uuid.toSignalProtocolAddress())
        val step: HandshakeType
        if (handshake.fingerprintHash == null || !containsSession) {
            cryptoManager.archiveSession(peerInfo.uuid.toSignalProtocolAddress())
            step = HandshakeType.START_RESPONSE
        } else {
            val firstHalf = safetyNumberFingerprint(peerInfo.uuid).firstHalf()
            if (firstHalf == null || firstHalf != handshake.fingerprintHash) {
                step = HandshakeType.REJECT
            } else {
                remotePeer.secureConnection = true
                step = HandshakeType.START_RESPONSE
            }
        }
        val response = createHandshake(step, peerInfo)
        transport.availablePeer(remotePeer)
        return response
    }

    /**
     * A matching second half marks the connection secure and announces the peer. A mismatch
     * archives the session only when none exists, and a missing fingerprint skips both. The reply
     * is SUCCESS in every case.
     */
    private fun responseStartResponse(
        transport: Transport,
        peerInfo: PeerInfo,
        handshake: BLEHandshake
    ): BLEHandshake {
        if (handshake.fingerprintHash != null) {
            val secondHalf: String? = safetyNumberFingerprint(peerInfo.uuid)?.secondHalf()
            if (secondHalf != null && secondHalf == handshake.fingerprintHash) {
                remotePeer.secureConnection = true
                transport.availablePeer(remotePeer)
            } else if (!cryptoManager.containsSession(peerInfo.uuid.toSignalProtocolAddress())) {
                cryptoManager.archiveSession(peerInfo.uuid.toSignalProtocolAddress())
            }
        }
        return createHandshake(HandshakeType.SUCCESS, peerInfo)
    }

    /**
     * Decodes and stores the received bundle, then replies KEY_EXCHANGE_RESPONSE only if a session
     * now exists. A missing bundle, or any exception while decoding or saving, produces REJECT.
     */
    private fun responseKeyExchangeRequest(peerInfo: PeerInfo, handshake: BLEHandshake): BLEHandshake {
        if (handshake.preKeyBundle != null) {
            try {
                cryptoManager.saveZensazoPreKeyBundle(
                    Ascii85.decode(handshake.preKeyBundle),
                    peerInfo.uuid.toSignalProtocolAddress()
                )
                val step: HandshakeType =
                    if (cryptoManager.containsSession(peerInfo.uuid.toSignalProtocolAddress())) {
                        remotePeer.secureConnection = true
                        HandshakeType.KEY_EXCHANGE_RESPONSE
                    } else {
                        HandshakeType.REJECT
                    }
                return createHandshake(step, peerInfo)
            } catch (ex: Exception) {
            }
        }
        return createHandshake(HandshakeType.REJECT, peerInfo)
    }

    /**
     * The key exchange then continues as KEY_EXCHANGE_RESPONSE to SUCCESS to SUCCESS_ACKNOWLEDGE,
     * the same tail as the START exchange.
     */
    private fun responseKeyExchangeResponse(peerInfo: PeerInfo): BLEHandshake {
        return createHandshake(HandshakeType.SUCCESS, peerInfo)
    }

    private fun responseSuccessRequest(peerInfo: PeerInfo): BLEHandshake {
        return createHandshake(HandshakeType.SUCCESS_ACKNOWLEDGE, peerInfo)
    }

    /**
     * Receiving SUCCESS_ACKNOWLEDGE completes the exchange on this side. The null return makes
     * manageHandshake send nothing.
     */
    private fun responseSuccessResponse(): BLEHandshake? {
        presenceManager.reportLivePeer(transportInfo, remotePeer)
        status = HandshakeStatus.Succeeded
        return null
    }

    private fun responseRejectRequest(): BLEHandshake? {
        presenceManager.disconnectPeer(transportInfo, remotePeer)
        return null
    }

    /**
     * Sends the prepared START from status only while nothing has been received yet. After any
     * other type has been received, it sends a REJECT instead and leaves the stored status
     * untouched.
     */
    fun startHandshakeToRemotePeer() {
        val status: HandshakeStatus = if (currentHandshakeType == HandshakeType.START) {
            this.status
        } else {
            logger.log(6) { "Handshake already started current status[$currentHandshakeType]" }
            val handshake: BLEHandshake = createHandshake(HandshakeType.REJECT, PeerInfo(remotePeer.nodeId!!, "1.2.0".majorVersion(), 0))
            HandshakeStatus.InProgress(handshake)
        }
        sendHandshake((status as HandshakeStatus.InProgress).handshakeStatus)
    }

    fun startKeyExchange() {
        // While a message is in flight this only logs, and any other non-Succeeded status does
        // nothing. From Succeeded it reuses the PeerInfo of the last received message.
        when (status) {
            is HandshakeStatus.InProgress -> {
                // Some handshake is in progress. We can't stablish new handshake until current
                // finish
                logger.log(6) {
                    "Cannot send key exchange handshake ${(status as HandshakeStatus.InProgress).handshakeStatus}"
                }
            }
            is HandshakeStatus.Succeeded -> {
                val handshake = createHandshake(HandshakeType.KEY_EXCHANGE, currentPeerInfo)
                status = HandshakeStatus.InProgress(handshake)
                logger.log(3) {
                    "Start send key exchange ${(status as HandshakeStatus.InProgress).handshakeStatus}"
                }
                sendHandshake(handshake)
            }
            else -> {
                return
            }
        }
    }

    override fun toString(): String {
        return "Device ID: $remotePeer, Current Step: $currentHandshakeType"
    }
}

/**
 * Node ids map to Signal addresses by their string form, so session lookup, archiving and
 * encryption for one peer all use the same address.
 */
internal fun UUID.toSignalProtocolAddress(): SignalProtocolAddress {
    // Use 1 as device ID.
    return SignalProtocolAddress(this.toString(), 1)
}

// 16-byte big-endian form of the UUID.
private fun UUID.asBytes(): ByteArray {
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    return buffer.array()
}

// First component of a dotted version string.
private fun String.majorVersion(): Int = split(".")[0].toInt()
