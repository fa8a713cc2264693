/*
 * Gives the crypto library one entry point by forwarding each CryptoManager call to one of four
 * collaborators: Signal keys and sessions go to signalCryptoService, message counters to
 * analyticsStore, mesh messages to meshStore, and the API key, client, license and credential to
 * zensazoSessionStore. Apart from forwarding, it does two things itself: it encrypts and decrypts
 * metadata with the AES key of the current license, and clearAll wipes every store and the
 * database tables in a fixed order. Any state these calls share lives in the collaborators, not
 * here. saveZensazoLicense must run before encryptMetadata or decryptMetadata can succeed.
 */
package me.zensazo.crypto.internal

import java.util.UUID
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.service.AnalyticsStore
import me.zensazo.crypto.service.MeshStore
import me.zensazo.crypto.service.SignalCryptoService
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.store.model.ServiceCredential
import me.zensazo.crypto.utils.AES256
import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * Implementation of [CryptoManager] interface.
 * It has signal crypto service to manage all signal related methods,
 * zensazo database wrapper to manage storage needs.
 */
class CryptoManagerImpl(
    private val signalCryptoService: SignalCryptoService,
    private val zensazoSessionStore: ZensazoSessionStore,
    private val databaseWrapper: ZensazoDatabaseWrapper,
    private val analyticsStore: AnalyticsStore,
    private val meshStore: MeshStore
): CryptoManager {

    /**
     * Each of the six add methods forwards a single counter bump and returns nothing, so how the
     * counts are kept depends on the AnalyticsStore implementation.
     */
    override fun addBroadcastMessageReceived() {
        analyticsStore.addNewBroadcastReceived()
    }

    override fun addBroadcastMessageSent() {
        analyticsStore.addNewBroadcastSent()
    }

    override fun addDirectMessageReceived() {
        analyticsStore.addNewDirectReceived()
    }

    override fun addDirectMessageSent() {
        analyticsStore.addNewDirectSent()
    }

    override fun addMeshMessageReceived() {
        analyticsStore.addNewMeshReceived()
    }

    override fun addMeshMessageSent() {
        analyticsStore.addNewMeshSent()
    }

    /**
     * Passes through the service's Boolean unchanged.
     */
    override fun archiveSession(theirUserID: SignalProtocolAddress): Boolean {
        return signalCryptoService.archiveSession(theirUserID)
    }

    /**
     * This method clear all database and permanent data, will clear all signal keys,
     * analytics data and the sqlite database for the given client information regarding
     * service license, and mesh message storage
     */
    override suspend fun clearAll() {
        // The steps run in sequence with no try/catch, so if one step throws, the stores after it
        // keep their data.
        signalCryptoService.clearAll()
        analyticsStore.deleteAnalyticsData()
        zensazoSessionStore.clearAllData()
        databaseWrapper.database.clearAllTables()
    }

    override fun containsSession(address: SignalProtocolAddress): Boolean {
        return signalCryptoService.containsSession(address)
    }

    /**
     * batchSize is passed on unchecked, and the list holds one ByteArray for each entry the
     * service produces.
     */
    override fun createPreKeyBundle(batchSize: Int): List<ByteArray> {
        return signalCryptoService.createPreKeyBundle(batchSize)
    }

    override fun decrypt(data: ByteArray, address: SignalProtocolAddress): ByteArray? {
        return signalCryptoService.decrypt(data, address)
    }

    /**
     * Mirrors encryptMetadata, since both methods use license.aes as the key. Bytes encrypted
     * under one license can therefore be read only while that same license is current.
     */
    override fun decryptMetadata(metadataEncrypted: ByteArray): ByteArray {
        // Throws NullPointerException when no license has been saved yet, so metadata can only be
        // decrypted after saveZensazoLicense has run.
        val license = getCurrentZensazoLicense()!!
        return AES256.aesDecrypt(metadataEncrypted, license.aes)
    }

    override fun deleteAllMeshMessages() {
        meshStore.deleteAllMeshMessages()
    }

    override fun deleteAnalytics() {
        analyticsStore.deleteAnalyticsData()
    }

    override fun deleteMeshList(meshMessageList: List<String>) {
        meshStore.deleteMeshList(meshMessageList)
    }

    /**
     * The UUID is turned into its standard hyphenated string because meshStore keys messages by
     * String. An id stored in any other text form will not match here or in getMeshMessage.
     */
    override fun deleteMeshMessage(messageId: UUID) {
        meshStore.deleteMeshMessage(messageId.toString())
    }

    override fun displayedFingerprint(address: SignalProtocolAddress): String? {
        return signalCryptoService.displayedFingerprint(address)
    }

    /**
     * A null result comes straight from the service, and this layer adds no retry or fallback.
     */
    override fun encrypt(data: ByteArray, address: SignalProtocolAddress): ByteArray? {
        return signalCryptoService.encrypt(data, address)
    }

    /**
     * Throws NullPointerException when no license has been saved. The key is the license's aes
     * value, passed directly to AES256.
     */
    override fun encryptMetadata(metadata: ByteArray): ByteArray {
        val license = getCurrentZensazoLicense()!!
        return AES256.aesEncrypt(metadata, license.aes)
    }

    override fun generateKeys() {
        signalCryptoService.generateKeys()
    }
    /**
     * Get current analytics data
     */
    override fun getAnalytics(): List<AnalyticsDatabase> =
        analyticsStore.analyticsData

    /**
     * The date value is passed on as is, so its unit and granularity are set by the analytics
     * store.
     */
    override fun getAnalyticsByDate(date: Long): AnalyticsDatabase? {
        return analyticsStore.getAnalyticsByDate(date)
    }

    /**
     * Null until saveZensazoApiKey has been called or after clearAll.
     */
    override fun getZensazoApiKey(): UUID? =
        zensazoSessionStore.apiKey

    override fun getCurrentZensazoClient(): ZensazoClient? =
        zensazoSessionStore.currentZensazoClient

    override fun getCurrentZensazoLicense(): ZensazoLicense? =
        zensazoSessionStore.currentZensazoLicense

    /**
     * The store exposes this value as currentRequestCredential, and saveServiceCredential is what
     * fills it.
     */
    override fun getCurrentServiceCredential(): ServiceCredential? =
        zensazoSessionStore.currentRequestCredential

    override fun getMeshMessage(messageId: String): MeshDatabase? {
        return meshStore.getMeshMessage(messageId)
    }

    override fun getMeshMessages(): List<MeshDatabase> {
        return meshStore.getAllMeshStored()
    }

    override fun getMeshMessagesForUser(userId: String): List<MeshDatabase> {
        return meshStore.getMeshMessagesForUserId(userId)
    }

    override fun identitySafetyNumber(address: SignalProtocolAddress): String? {
        return signalCryptoService.identitySafetyNumber(address)
    }

    override fun removeKeys() {
        signalCryptoService.removeKeys()
    }

    override fun saveZensazoApiKey(zensazoApiKey: UUID) {
        zensazoSessionStore.saveApiKey(zensazoApiKey)
    }

    override fun saveZensazoClient(zensazoClient: ZensazoClient) {
        zensazoSessionStore.saveZensazoClient(zensazoClient)
    }

    override fun saveZensazoLicense(zensazoLicense: ZensazoLicense) {
        zensazoSessionStore.saveZensazoLicense(zensazoLicense)
    }

    /**
     * Stores a peer's bundle bytes for the given address by forwarding them to the service.
     */
    override fun saveZensazoPreKeyBundle(preKeyBundle: ByteArray, address: SignalProtocolAddress) {
        signalCryptoService.saveZensazoPreKeyBundle(
            preKeyBundle, address
        )
    }

    override fun saveMeshMessage(message: MeshDatabase) {
        meshStore.storeMeshMessage(message)
    }

    /**
     * Both token and timestamp are stored as the strings given and are not parsed or checked here.
     */
    override fun saveServiceCredential(token: String, timestamp: String) {
        zensazoSessionStore.saveRequestCredential(token, timestamp)
    }

    override fun scannedFingerprint(address: SignalProtocolAddress): ByteArray? {
        return signalCryptoService.scannedFingerprint(address)
    }

    /**
     * Returns the service's decision on whether the supplied safety number was accepted for the
     * address.
     */
    override fun trustIdentityVerifiedSafetyNumber(
        safetyNumber: ByteArray,
        address: SignalProtocolAddress
    ): Boolean {
        return signalCryptoService.trustIdentityVerifiedSafetyNumber(
            safetyNumber, address
        )
    }

    /**
     * Updating an existing message and saving a new one call different store methods, so callers
     * must pick the one that matches the message's state.
     */
    override fun updateMeshMessage(message: MeshDatabase) {
        meshStore.updateMeshMessage(message)
    }
}
