package me.zensazo.session.manager

import androidx.annotation.Keep
import androidx.annotation.Size
import java.util.Date
import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.listener.ZensazoConnectivityListener
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.commons.listener.ZensazoInitializationListener
import me.zensazo.commons.listener.ZensazoTransmissionListener
import me.zensazo.commons.peer.DeviceCapabilitiesProfile
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.crypto.store.model.ZensazoClient

@Keep
interface SessionManager {

    /**
     * Session and mesh events go to this listener; it may be null, in which case nothing is
     * notified.
     */
    fun getSessionDelegate(): ZensazoInitializationListener?
    fun setSessionDelegate(delegate: ZensazoInitializationListener?)

    fun getCurrentClient(): ZensazoClient?
    fun getLicenseExpirationDate(): Date?
    fun getConnectivityListener(): ZensazoConnectivityListener?
    fun setConnectivityListener(listener: ZensazoConnectivityListener?)
    fun getTransmissionListener(): ZensazoTransmissionListener?
    fun setTransmissionListener(value: ZensazoTransmissionListener?)

    /**
     * Initialize the Zensazo session.
     *
     * @param zensazoApiKey The user's Zensazo api key, for authentication purpose.
     *
     * @param delegate The object which will be the [ZensazoDelegate] for the current session.
     */
    fun init(zensazoApiKey: UUID, delegate: ZensazoDelegate?): Result<Boolean>

    /**
     * Asynchronous task which evaluates current device.
     * Result will be deposited on
     * [DeviceCapabilitiesProfile] object.
     */
    suspend fun deviceEvaluation(): Result<DeviceCapabilitiesProfile>

    /**
     * Starts the Zensazo mesh.
     *
     * @param userId An optional `UUID` which identifies the current user.
     *
     * @param propagationProfile A [PropagationProfile] which specifies the propagation profile for the
     * current transmission.
     */
    fun start(userId: UUID?, propagationProfile: PropagationProfile): Result<Boolean>

    /**
     * Stops the Zensazo mesh.
     */
    fun stop()

    /**
     * Destroy the current session and the associated resources
     */
    fun destroySession()

    /**
     * Send data through the Zensazo mesh using the designated transmission mode
     * All messages sent using Zensazo are **limited to 140 KiB**. Your payload
     * should be smaller than that size.
     * @param data Payload you want to send.
     * @param transmissionMode *required* -
     * [TransmissionMode]
     */
    fun sendDataWithTransmissionMode(
        @Size(max = 143360L) data: ByteArray,
        transmissionMode: TransmissionMode
    ): Result<Pair<UUID, ByteArray>>

    /**
     * Determines whenever a user identified by the argument `userId` is reachable on the Zensazo mesh or not.
     *
     * @param userId The associated user identifier you are interested in.
     *
     * @return `true` if the peer is connected to the current device through a secure end-to-end encrypted
     * channel, `false` otherwise.
     */
    fun canSendDirectMessage(userId: UUID): Result<Boolean>

    /**
     * Returns the list of connected peers.
     *
     * @return List of connected peers.
     */
    fun connectedPeers(): List<UUID>

    /**
     * Updates the status of the license of this device.
     */
    fun updateLicense()

    /**
     * Attempt to connect to a peer created within Zensazo session.
     *
     * @param nodeID       Node Id associated to a trusted peer
     */
    fun tryToConnectSecureDevice(nodeID: UUID)

    /**
     * Checks for any preconditions Zensazo is dependent on.
     *
     * @param sessionId required sessionId to perform any operations
     * @param zensazoApiKey Zensazo api key, for authentication purpose.
     */
    fun checkPreconditions(sessionId: UUID?, zensazoApiKey: UUID?)

    /**
     * Decrypts data received from a user.
     *
     * @param data
     * The [ByteArray] to be decrypted.
     * @param userId
     * sender `UUID` -- message sender identification
     * @return
     * Resulting [ByteArray] of decryption
     */
    fun decrypt(data: ByteArray, userId: UUID): Result<ByteArray>

    /**
     * Reset the session state for a contact.
     *
     * @param theirUserID
     * `UUID` of the contact whose session is archived
     * @return
     * true if there was a session for that contact.
     */
    fun archiveSession(theirUserID: UUID): Result<Boolean>

    /**
     * Validates the fingerprint data for the provided `userId`.
     *
     * @param data byte array of data to validate fingerprint for
     * @param userId required param [UUID]
     * @return
     * `true` if valid, `false` if invalid.
     */
    fun validateFingerprintForUser(data: ByteArray, userId: UUID): Result<Boolean>

    /**
     * Get the displayable fingerprint.
     * @param userId required `UUID`
     */
    fun buildDisplayableFingerprintForUser(userId: UUID): Result<String>

    /**
     * Get the scannable fingerprint.
     * @param userId required `UUID`
     */
    fun buildScannableFingerprintForUser(userId: UUID): Result<ByteArray>

    /**
     * Builds a pre-key bundle.
     * Note: It only constructs it. It does not save. ( you can leverage
     * the [savePreKeyBundleForUser] function for this purpose. )
     * @param preKeySize
     *  the number of pre-keys to build.
     *  @return
     *  the string representations of the bundle.
     */
    fun buildPreKeyBundle(preKeySize: Int): List<String>

    /**
     * Save a pre-key bundle for a user.
     *
     * @param data
     * serialized pre-key bundle
     * @param userId
     * `UUID` of the user the bundle belongs to
     * @return
     * `true` if successful, `false` if not.
     */
    fun savePreKeyBundleForUser(
        data: String,
        userId: UUID
    ): Boolean

    /**
     * It will return `true` whenever a signing process is being performed
     *
     */
    fun isSigning(): Boolean
}
