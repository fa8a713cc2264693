package me.zensazo.crypto

import androidx.annotation.Keep
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.store.model.ServiceCredential
import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * Interface containing the methods that handle keys, sessions, encryption,
 * mesh messages, analytics and credentials.
 */
@Keep
interface CryptoManager {
    /*
    E2E functions
     */
    /**
     * Generates the keys
     */
    fun generateKeys()

    /**
     * Deletes the keys
     */
    fun removeKeys()

    /**
     * Stores the prekey bundle for the address
     */
    @Throws(org.signal.libsignal.protocol.InvalidKeyException::class)
    fun saveZensazoPreKeyBundle(preKeyBundle: ByteArray, address: SignalProtocolAddress)


    /**
     * Creates prekey bundles
     * @param batchSize size of the batch
     * @return the prekey bundles
     */
    fun createPreKeyBundle(batchSize : Int = 1): List<ByteArray>

    /**
     * Encrypts data content
     */
    fun encrypt(data: ByteArray, address : SignalProtocolAddress): ByteArray?

    /**
     * Decrypts data content
     */
    fun decrypt(data: ByteArray, address : SignalProtocolAddress): ByteArray?

    /**
     * Check if the address has a session created
     * @param address their signal protocol address
     * @return true if the session already exists
     */
    fun containsSession(address :  SignalProtocolAddress) : Boolean

    /**
     * Archives the session with the peer.
     *
     * @param theirUserID peer's signal protocol address to archive
     * @return true if the session was archived
     */
    fun archiveSession(theirUserID :  SignalProtocolAddress) : Boolean

    /**
     * Removes all the data inside the cryptoModule.
     */
    suspend fun clearAll()

    /**
     * Safety number of the peer's identity, used to display and verify the peer's identity
     * @return the safety number, or null
     */
    fun identitySafetyNumber(address : SignalProtocolAddress) : String?

    /**
     * Compares a verified safety number with the identity of the address
     * @return true if the safety number matches
     */
    fun trustIdentityVerifiedSafetyNumber(safetyNumber: ByteArray, address : SignalProtocolAddress) : Boolean

    /**
     * Fingerprint of the address for display
     *
     * @return the displayable fingerprint, or null
     */
    fun displayedFingerprint(address : SignalProtocolAddress) : String?

    /**
     * Fingerprint of the address for scanning
     *
     * @return the scannable fingerprint, or null
     */
    fun scannedFingerprint(address : SignalProtocolAddress) : ByteArray?


    /*
Meshmessages
 */
    /**
     * Save a Mesh message
     * @param message Mesh message
     */
    fun saveMeshMessage(message: MeshDatabase)

    /**
     * Update the Mesh message
     * @param message Mesh message
     */
    fun updateMeshMessage(message: MeshDatabase)

    /**
     * Get the Mesh messages
     * @return List of MeshDatabases Class
     */
    fun getMeshMessages() : List<MeshDatabase>

    /**
     * Get the Mesh message
     * @param messageId the messageId to search
     * @return MeshDatabase Class
     */
    fun getMeshMessage(messageId:String) : MeshDatabase?

    /**
     * Get the Mesh messages
     * @param userId the userId to get the mesh messages
     * @return List of MeshDatabases Class
     */
    fun getMeshMessagesForUser(userId : String) : List<MeshDatabase>


    /**
     * Delete all the Mesh messages
     */
    fun deleteAllMeshMessages()

    /**
     * Delete the Mesh messages
     * @param meshMessageList the messageId list to delete
     */
    fun deleteMeshList(meshMessageList : List<String>)

    /**
     * Delete the Mesh message
     * @param messageId the messageId of mesh message
     */
    fun deleteMeshMessage(messageId : UUID)
/*
Analytics
 */
    /**
     * Get the Analytics
     * @return List of AnalyticsDatabases Class
     */
    fun getAnalytics() : List<AnalyticsDatabase>

    /**
     * Add mesh messages received
     */
    fun addMeshMessageReceived()

    /**
     * Add mesh messages sent
     */
    fun addMeshMessageSent()

    /**
     * Add direct messages received
     */
    fun addDirectMessageReceived()

    /**
     * Add direct messages sent
     */
    fun addDirectMessageSent()

    /**
     * Add broadcast messages received
     */
    fun addBroadcastMessageReceived()

    /**
     * Add broadcast messages sent
     */
    fun addBroadcastMessageSent()

    /**
     * Delete the Analytics
     */
    fun deleteAnalytics()

    /**
     * Get the Analytics by Date
     * @param date the date to search in long type
     * @return the analytics class
     */
    fun getAnalyticsByDate(date: Long): AnalyticsDatabase?

/*

Credentials

 */
    /**
     * Get the current service credential
     * @return ServiceCredential Class
     */
    fun getCurrentServiceCredential(): ServiceCredential?

    /**
     * Get the current zensazo API key
     * @return UUID class
     */
    fun getZensazoApiKey(): UUID?

    /**
     * Get the current zensazo client
     * @return ZensazoClient Class
     */
    fun getCurrentZensazoClient(): ZensazoClient?

    /**
     * Get the current zensazo license
     * @return ZensazoLicense Class
     */
    fun getCurrentZensazoLicense(): ZensazoLicense?

/*

Save Credentials

 */
    /**
     * Save the zensazo client
     * @param zensazoClient the ZensazoClient class to save
     */
    fun saveZensazoClient(zensazoClient: ZensazoClient)

    /**
     * Save the zensazo license
     * @param zensazoLicense the ZensazoLicense Class to save
     */
    fun saveZensazoLicense(zensazoLicense: ZensazoLicense)

    /**
     * Save the zensazo API key
     * @param zensazoApiKey the API key as UUID
     */
    fun saveZensazoApiKey(zensazoApiKey: UUID)

    /**
     * Save a service credential
     * @param token the session token
     * @param timestamp the timestamp
     */
    fun saveServiceCredential(token: String, timestamp : String)
/*
Encrypt

 */
    /**
     * Encrypt metadata
     * @param metadata the needed metadata to encrypt in byte array
     */
    fun encryptMetadata(metadata : ByteArray): ByteArray

    /**
     * Decrypt metadata
     * @param metadataEncrypted the needed metadata encrypted in byte array
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Inverse of encryptMetadata: the input is expected to be a byte array that method produced.
     * Unlike encrypt and decrypt, which return null on failure, this method reports failure by
     * throwing. The declared checked exceptions are the java.security and javax.crypto failures an
     * implementation can surface. They cover a missing algorithm or padding scheme, a rejected key
     * or parameters, and input that fails the integrity or block checks, such as altered or
     * truncated data. Java callers have to catch them explicitly, and Kotlin callers should handle
     * them too rather than assume the call returns.
     */
    fun decryptMetadata(metadataEncrypted : ByteArray): ByteArray
}
