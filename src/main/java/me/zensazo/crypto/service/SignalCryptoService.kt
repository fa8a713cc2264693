/*
 * Provides end-to-end encryption for peers through libsignal, keeping all session, prekey and
 * identity state in the injected SignalServiceProtocolStore. generateKeys creates the local
 * registration id, identity key pair and signed prekey once. createPreKeyBundle then publishes
 * one-time prekeys as JSON bundles that peers feed into saveZensazoPreKeyBundle to build a
 * session. encrypt and decrypt exchange libsignal messages framed with a leading type byte. The
 * fingerprint methods derive safety numbers from the local client UUID, the peer's address name
 * and both identity keys, and return null until a session with the peer exists.
 */
package me.zensazo.crypto.service

import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.Ascii85
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.internal.ZensazoSessionStore
import me.zensazo.crypto.store.SecurePreferences
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.store.model.ServiceCredential
import me.zensazo.crypto.utils.IdentityKeyUtil
import me.zensazo.crypto.utils.PreKeyUtil
import me.zensazo.crypto.utils.SessionUtil
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.InvalidKeyException
import org.signal.libsignal.protocol.SessionBuilder
import org.signal.libsignal.protocol.SessionCipher
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.fingerprint.Fingerprint
import org.signal.libsignal.protocol.fingerprint.FingerprintVersionMismatchException
import org.signal.libsignal.protocol.fingerprint.NumericFingerprintGenerator
import org.signal.libsignal.protocol.message.CiphertextMessage
import org.signal.libsignal.protocol.message.PreKeySignalMessage
import org.signal.libsignal.protocol.message.SignalMessage
import org.signal.libsignal.protocol.util.KeyHelper
import timber.log.Timber
import java.util.UUID

/**
 * json encodes and decodes the prekey bundle format, and zensazoSessionStore supplies the local
 * client UUID used as the local fingerprint identifier.
 */
class SignalCryptoService(
    private val context: Context,
    private val signalProtocolStore: SignalServiceProtocolStore,
    private val zensazoSessionStore: ZensazoSessionStore,
    private val json: Json

): CryptoManager {
    override fun decryptMetadata(metadataEncrypted: ByteArray): ByteArray {
        return byteArrayOf()
    }

    override fun encryptMetadata(metadata: ByteArray): ByteArray {
        return byteArrayOf()
    }

    /**
     * Session data is erased through the store first, then removeKeys deletes the identity key, so
     * the next generateKeys call creates a fresh identity.
     */
    override suspend fun clearAll() {
        signalProtocolStore.deleteAllSessionData()
        removeKeys()
    }

    /**
     * Does nothing when an identity key already exists, so repeated calls keep the current
     * identity; any failure in the sequence surfaces as SessionErrorException.
     */
    override fun generateKeys() {
        if (!IdentityKeyUtil.hasIdentityKey(context)) {
            try {
                // false asks KeyHelper for an id in its non-extended range.
                val registrationId = KeyHelper.generateRegistrationId(false)
                SecurePreferences.setLocalRegistrationId(context, registrationId)
                IdentityKeyUtil.generateIdentityKeys(context)
                // The pair is read back from storage so the signed prekey is signed with the key
                // that was actually saved.
                val identityKeyPair = IdentityKeyUtil.getIdentityKeyPair(context)
                PreKeyUtil.generateSignedPreKey(context, identityKeyPair, true, signalProtocolStore)
                SessionUtil.archiveAllSessions(signalProtocolStore)
                SecurePreferences.setSignedPreKeyRegistered(context, true)
            } catch (e: Exception) {
                // Catching and rethrowing any exception that might be caused by initializing a session
                throw ZensazoException.SessionErrorException("Protocol can't load session.")
            }
        }
    }

    /**
     * Returns the type byte followed by the serialized message, or null if SessionCipher fails,
     * for example when the store has no session for the address.
     */
    override fun encrypt(data: ByteArray, address: SignalProtocolAddress): ByteArray? {
        return try {
            val cipher = SessionCipher(signalProtocolStore, address)
            val encryptedData = cipher.encrypt(data)
            println("encrypted message with type: ${encryptedData.type}")
            val messageType = encryptedData.type
            val serialized = encryptedData.serialize()
            // First byte carries the message type, followed by the serialized message
            ByteArray(serialized.size + 1).apply {
                set(0, messageType.toByte())
                serialized.indices.forEach { i ->
                    set(i + 1, serialized[i])
                }
            }
        } catch (e: Exception) {
            println("Can't encrypt message to : ${address.name}: ${e.message}")
            null
        }
    }

    /**
     * Reverses encrypt's framing: byte 0 selects the message class and the remaining bytes are
     * parsed as that message.
     */
    override fun decrypt(
        data: ByteArray,
        address: SignalProtocolAddress
    ): ByteArray? {
        return try {
            val sessionCipher = SessionCipher(signalProtocolStore, address)
            // An empty array makes getMessageType throw, which the catch below turns into null
            // like any other parse or decrypt failure.
            when (getMessageType(data)) {
                CiphertextMessage.WHISPER_TYPE -> {
                    println("--- Signal message WHISPER_TYPE ---")
                    val signalMessage = SignalMessage(
                        data.copyOfRange(1, data.size)
                    )
                    sessionCipher.decrypt(signalMessage)
                }

                // A prekey message carries the sender's bundle data, so SessionCipher can decrypt
                // it without a session having been built here first.
                CiphertextMessage.PREKEY_TYPE -> {
                    println("--- Signal message PREKEY_TYPE ---")
                    val signalMessage = PreKeySignalMessage(
                        data.copyOfRange(1, data.size)
                    )
                    sessionCipher.decrypt(signalMessage)
                }

                else -> {
                    println("--- Signal message NOT_FOUND(${getMessageType(data)}) ---")
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun containsSession(address: SignalProtocolAddress): Boolean {
        return signalProtocolStore.containsSession(address)
    }

    /**
     * Yields the same displayable text as identitySafetyNumber.
     */
    override fun displayedFingerprint(address: SignalProtocolAddress): String? {
        return if (containsSession(address)) {
            val myUUID = zensazoSessionStore.currentZensazoClient?.uuid.toString()
            createFingerprint(
                myUUID,
                address.name,
                signalProtocolStore.getIdentity(address),
            )?.displayableFingerprint?.displayText
        } else null

    }

    /**
     * Expects UTF-8 JSON in the shape that createPreKeyBundle writes; SessionBuilder stores the
     * resulting session, and IllegalAccessError is thrown if the store still has none.
     */
    @Throws(InvalidKeyException::class)
    override fun saveZensazoPreKeyBundle(preKeyBundle: ByteArray, address: SignalProtocolAddress) {
        val text = preKeyBundle.toString(Charsets.UTF_8)
        val zensazoPrekeyBundle = json.decodeFromString<ZensazoPreKeyBundle>(text)
        val sessionBuilder = SessionBuilder(signalProtocolStore, address)
        sessionBuilder.process(zensazoPrekeyBundle.preKeyBundle)
        if (!signalProtocolStore.containsSession(address)) {
            throw IllegalAccessError("Error to created session for " + address.name)
        }
    }

    /**
     * Returns the serialized scannable form, the byte form that trustIdentityVerifiedSafetyNumber
     * compares against.
     */
    override fun scannedFingerprint(address: SignalProtocolAddress): ByteArray? {
        return if (containsSession(address)) {
            val myUUID = zensazoSessionStore.currentZensazoClient?.uuid.toString()
            createFingerprint(
                myUUID,
                address.name,
                signalProtocolStore.getIdentity(address),
            )!!.scannableFingerprint.serialized
        } else {
            null
        }
    }

    override fun identitySafetyNumber(address: SignalProtocolAddress): String? {
        return if (containsSession(address)) {
            val myUUID = zensazoSessionStore.currentZensazoClient?.uuid.toString()
            createFingerprint(
                myUUID,
                address.name,
                signalProtocolStore.getIdentity(address),
            )?.displayableFingerprint?.displayText
        } else {
            null
        }
    }

    /**
     * Only compares the scanned bytes with the locally built scannable fingerprint; nothing is
     * written to the store, and every failure returns false.
     */
    override fun trustIdentityVerifiedSafetyNumber(
        safetyNumber: ByteArray,
        address: SignalProtocolAddress
    ): Boolean {
        return try {
            val myUUID = zensazoSessionStore.currentZensazoClient?.uuid.toString()
            val fingerprint = createFingerprint(
                myUUID,
                address.name,
                signalProtocolStore.getIdentity(address),
            )?.scannableFingerprint
            fingerprint?.compareTo(safetyNumber) ?: false
        } catch (e: FingerprintVersionMismatchException) {
            if (e.ourVersion < e.theirVersion) {
                Timber.log(Log.WARN, "Your contact is running an old version of Signal. Please ask them to update " +
                        "before verifying your safety number.")
            } else {
                Timber.log(Log.WARN, "Your contact is running a newer version of Signal with an incompatible QR " +
                        "code format. Please update to compare.")
            }
            false
        } catch (e: Exception) {
            Timber.log(Log.WARN, "The scanned QR code is not a correctly formatted safety number verification code. " +
                    "Please try scanning again.")
            false
        }
    }

    /**
     * Returns false instead of propagating any exception thrown by SessionUtil.
     */
    override fun archiveSession(theirUserID: SignalProtocolAddress): Boolean {
        return try {
            SessionUtil.archiveSiblingSessions(theirUserID, signalProtocolStore)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Produces one JSON bundle per generated prekey, for example three arrays for batchSize 3,
     * each with its own preKeyId. The bundles share the registration id, signed prekey, signature
     * and identity key, so generateKeys must have run first for an active signed prekey to exist.
     */
    override fun createPreKeyBundle(batchSize: Int): List<ByteArray> {
        val registrationId =
            SecurePreferences.getLocalRegistrationId(context)
        val signedKeyId = SecurePreferences.getActiveSignedPreKeyId(context)
        val preKeys = PreKeyUtil.generatePreKeys(batchSize, context, signalProtocolStore)
        val zensazoPreKeyBundleList: MutableList<ByteArray> = mutableListOf()
        preKeys.forEach { element ->
            val preKeyId = element.id
            val preKey = Ascii85.encode(element.keyPair.publicKey.serialize())
            // The same signed prekey is loaded for every element, since signedKeyId does not
            // change inside the loop.
            val signedKey = signalProtocolStore.loadSignedPreKey(signedKeyId)
            val signedPreKey = Ascii85.encode(signedKey.keyPair.publicKey.serialize())
            val signedPreKeySignature = Ascii85.encode(signedKey.signature)
            val identityKey = Ascii85.encode(signalProtocolStore.identityKeyPair.publicKey.serialize())
            // Public keys and the signature are Ascii85-encoded so they fit as strings in the
            // JSON, and deviceId 1 matches the device id that createFingerprint looks up.
            val zensazoPrekeyBundle = ZensazoPreKeyBundle(
                registrationId = registrationId,
                deviceId = 1,
                preKeyId = preKeyId,
                preKeyPublic = preKey,
                signedPreKeyId = signedKeyId,
                signedPreKeyPublic = signedPreKey,
                signedPreKeySignature = signedPreKeySignature,
                identityKey = identityKey
            )
            zensazoPreKeyBundleList.add(
                json.encodeToString<ZensazoPreKeyBundle>(zensazoPrekeyBundle)
                    .encodeToByteArray()
            )
        }
        return zensazoPreKeyBundleList
    }

    override fun saveServiceCredential(token: String, timestamp: String) {
    }

    override fun getCurrentServiceCredential(): ServiceCredential? {
        return null
    }

    /**
     * Only the identity key is removed; sessions stay in the store unless clearAll is used.
     */
    override fun removeKeys() {
        if (IdentityKeyUtil.hasIdentityKey(context)) {
            IdentityKeyUtil.delete(context)
        }
    }

    override fun saveZensazoApiKey(zensazoApiKey: UUID) {
    }

    override fun getZensazoApiKey(): UUID? {
        return null
    }

    override fun saveZensazoLicense(zensazoLicense: ZensazoLicense) {
    }

    override fun getCurrentZensazoLicense(): ZensazoLicense? {
        return null
    }

    override fun saveZensazoClient(zensazoClient: ZensazoClient) {
    }

    override fun getCurrentZensazoClient(): ZensazoClient? {
        return null
    }

    override fun getAnalyticsByDate(date: Long): AnalyticsDatabase? {
        return null
    }

    override fun getAnalytics(): List<AnalyticsDatabase> {
        return listOf()
    }

    override fun addMeshMessageSent() {
    }

    override fun addMeshMessageReceived() {
    }

    override fun addDirectMessageSent() {
    }

    override fun addDirectMessageReceived() {
    }

    override fun addBroadcastMessageSent() {
    }

    override fun addBroadcastMessageReceived() {
    }

    override fun deleteAnalytics() {
    }

    override fun saveMeshMessage(message: MeshDatabase) {
    }

    override fun updateMeshMessage(message: MeshDatabase) {
    }

    override fun getMeshMessage(messageId: String): MeshDatabase? {
        return null
    }

    override fun getMeshMessages(): List<MeshDatabase> {
        return listOf()
    }

    override fun getMeshMessagesForUser(userId: String): List<MeshDatabase> {
        return listOf()
    }

    override fun deleteMeshMessage(messageId: UUID) {
    }

    override fun deleteAllMeshMessages() {
    }

    override fun deleteMeshList(meshMessageList: List<String>) {
    }

    /**
     * Returns null unless a session exists for remoteIdentifier at device 1. The fingerprint
     * combines the local identifier with our identity public key and the remote identifier with
     * their key, so both sides get the same numbers only if they use the same pair of identifiers.
     */
    fun createFingerprint(
        localIdentifier: String,
        remoteIdentifier: String,
        identityKey: IdentityKey?,
    ): Fingerprint? {
        return if (containsSession(SignalProtocolAddress(remoteIdentifier, 1))) {
            val generator = NumericFingerprintGenerator(5200)
            generator.createFor(
                2,
                localIdentifier.toByteArray(Charsets.UTF_8),
                signalProtocolStore.identityKeyPair.publicKey,
                remoteIdentifier.toByteArray(Charsets.UTF_8),
                identityKey,
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Reads byte 0 as an unsigned value from 0 to 255 on both branches, so a byte of -1 gives
         * 255.
         */
        fun getMessageType(messageData: ByteArray): Int {
            return if (SDK_INT >= Build.VERSION_CODES.O) {
                java.lang.Byte.toUnsignedInt(messageData[0])
            } else {
                messageData[0].toInt() and 0xff
            }
        }
    }
}
