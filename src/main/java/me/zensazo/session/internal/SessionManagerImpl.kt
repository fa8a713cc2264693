package me.zensazo.session.internal

import android.content.Context
import android.util.Log
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import me.zensazo.analytics.AnalyticsManager
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.exception.parseThrowableToJson
import me.zensazo.commons.listener.ZensazoConnectivityListener
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.commons.listener.ZensazoInitializationListener
import me.zensazo.commons.listener.ZensazoTransmissionListener
import me.zensazo.commons.peer.DeviceCapabilitiesProfile
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.commons.utils.Ascii85
import me.zensazo.commons.utils.BluetoothUtils
import me.zensazo.commons.utils.LicenseUtils
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.license.LicenseManager
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.logger.enum_.ZensazoModule
import me.zensazo.mesh.MessageManager
import me.zensazo.session.ApiKeyChangedMessage
import me.zensazo.session.ApiKeyMismatchHintMessage
import me.zensazo.session.ApiKeyMissingMessage
import me.zensazo.session.DeviceEvaluationDisabledLog
import me.zensazo.session.DeviceEvaluationMessage
import me.zensazo.session.InitializedMessage
import me.zensazo.session.LicenseExpiredMessage
import me.zensazo.session.LicenseValidityMessage
import me.zensazo.session.SessionConsistencyErrorMessage
import me.zensazo.session.SessionIdChangedMessage
import me.zensazo.session.SessionStartedMessage
import me.zensazo.session.StartupErrorMessage
import me.zensazo.session.UserRetrievalErrorMessage
import me.zensazo.session.validateLicense
import me.zensazo.session.secureConnection
import me.zensazo.session.shutdownSession
import me.zensazo.session.stopSession
import me.zensazo.session.di.SessionManagerInjector
import me.zensazo.session.manager.SessionManager
import me.zensazo.transport.TransportManager
import me.zensazo.transport.core.transporter.Transport
import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * Session manager implementation that handles the user session and related processes.
 */
internal class SessionManagerImpl(
    private val context: Context,
    internal val cryptoManager: CryptoManager,
    internal val licenseManager: LicenseManager,
    internal val transportManager: TransportManager,
    private val messageManager: MessageManager,
    internal val analyticsManager: AnalyticsManager,
    private val logger: ZensazoLoggerManager,
    private val scope: CoroutineScope,
) : SessionManager {

    internal var sessionDelegate: ZensazoInitializationListener? = null
    internal var connectivityListener: ZensazoConnectivityListener? = null

    private var transmissionListener: ZensazoTransmissionListener? = null

    internal lateinit var zensazoApiKey: UUID
    internal var signing: Boolean = false

    /**
     * An alias that reduces the complexity of the logger invocations.
     */
    internal fun logSessionEvent(
        level: Int,
        data: String?,
        message: () -> String
    ) = logger.log(level, ZensazoModule.Session, message(), data)

    /**
     * Initializes the Zensazo SDK.
     *
     * This function validates the given Zensazo API key, stores it and initializes the analytics service.
     *
     * @param zensazoApiKey The Zensazo API key used to initialize the SDK.
     *
     * @return A Result object that contains the boolean value indicating the success or failure
     * of the initialization process. If the process is successful, a boolean
     * value of true is returned. Otherwise, a failure throwable is returned.
     */
    override fun init(
        zensazoApiKey: UUID,
        delegate: ZensazoDelegate?
    ): Result<Boolean> = runCatching {
        // Validates before saving, so a key that differs from the stored one destroys the old
        // session before the new key is written.
        checkPreconditions(null, zensazoApiKey)
        cryptoManager.saveZensazoApiKey(zensazoApiKey)
        // Reads back from the store rather than using the argument, so the field always reflects
        // what was persisted; the !! fails the Result if saving produced nothing.
        this.zensazoApiKey = cryptoManager.getZensazoApiKey()!!

        // Initialize the analytics worker with a 20 hour interval.
        analyticsManager.initAnalyticsWorker(20, TimeUnit.HOURS)
        logSessionEvent(Log.INFO, null) { InitializedMessage(zensazoApiKey).invoke() }
        true
    }

    /**
     * Starts a new session for the given user with the specified user ID.
     *
     * This method initializes the session with the provided [userId] and propagation profile,
     * and starts the transmission process. If the session cannot be
     * started for any reason, an appropriate error is returned.
     *
     * @param userId The unique identifier of the user for whom the session is being started.
     * @param propagationProfile The profile that defines how messages should be propagated.
     *
     * @return A [kotlin.Result] containing `true` if the session was successfully started;
     *  otherwise, a failure [kotlin.Result] with the error.
     */
    override fun start(
        userId: UUID?,
        propagationProfile: PropagationProfile,
    ): Result<Boolean> = runCatching {
        // zensazoApiKey is lateinit; calling start() before a successful init() throws
        // UninitializedPropertyAccessException, which is caught by runCatching and reported
        // through onFailure.
        checkPreconditions(userId, zensazoApiKey)

        licenseManager.validateLicense(userId, zensazoApiKey).onSuccess {
            logSessionEvent(Log.INFO, null) { LicenseValidityMessage(it).invoke() }
        }.onFailure {
            logSessionEvent(Log.WARN, it.parseThrowableToJson()) {
                LicenseExpiredMessage(this).invoke()
            }
        }.getOrThrow()

        messageManager.apply {
            this.propagationProfile = propagationProfile
        }

        val currentClient = cryptoManager.getCurrentZensazoClient()
        val client = if (currentClient != null) {

            // start the transmission of the transport manager
            signing = true
            SessionManagerInjector.init()
            val listener: ZensazoConnectivityListener? = getConnectivityListener()
            // The observer must be attached before transmission begins so early peer events reach
            // the listener.
            transportManager.peerObserver(listener)
            transportManager.startTransmission(zensazoApiKey, currentClient.uuid)

            logSessionEvent(Log.INFO, null) {
                SessionStartedMessage(this, currentClient).invoke()
            }

            sessionDelegate?.onStarted(currentClient.uuid)
            true
        } else {
            val message: String = "You need to init the Zensazo's SDK"
            logSessionEvent(Log.ERROR, null) {
                UserRetrievalErrorMessage(userId, this).invoke()
            }

            sessionDelegate?.onFailToStart(ZensazoException.SessionErrorException(message))

            // A missing client returns success(false) rather than a failure, so onFailure is
            // skipped and onFailToStart is invoked only once, from this branch.
            false
        }
        client
    }.onFailure { error ->
        // Give chance to clean injector completely in case of something goes wrong with start process.
        SessionManagerInjector.cleanInjector()

        logSessionEvent(Log.ERROR, error.parseThrowableToJson()) {
            StartupErrorMessage(error).invoke()
        }

        if (error is ZensazoException) {
            // Zensazo exceptions are passed through unchanged; anything else is wrapped so
            // delegates always receive a ZensazoException.
            sessionDelegate?.onFailToStart(error)
        } else {
            sessionDelegate?.onFailToStart(
                ZensazoException.SessionErrorException(
                    "An error occurred when trying to start the Zensazo's SDK [${error.message ?: error.localizedMessage}]"
                )
            )
        }
    }

    override fun stop() {
        // Blocks the calling thread until the stop coroutine finishes; the scope's context is
        // reused, so its dispatcher executes the work.
        runBlocking(scope.coroutineContext) {
            stopSession(this@SessionManagerImpl)
        }
    }

    override fun destroySession() {
        runBlocking(scope.coroutineContext) {
            shutdownSession(this@SessionManagerImpl)
        }
    }

    override fun savePreKeyBundleForUser(data: String, userId: UUID): Boolean = try {
        cryptoManager.saveZensazoPreKeyBundle(
            Ascii85.decode(data),
            SignalProtocolAddress(userId.toString(), 1)
        )
        true
    } catch (e: Exception) {
        // The pre-key bundle could not be saved
        false
    }

    override fun buildPreKeyBundle(preKeySize: Int): List<String> =
        cryptoManager.createPreKeyBundle(preKeySize).map { Ascii85.encode(it) }

    override fun connectedPeers(): List<UUID> = transportManager
        .transportStatus()
        .getOrThrow()
        .first()
        .connected
        .mapNotNull { peer -> peer.nodeId }

    override fun sendDataWithTransmissionMode(
        data: ByteArray,
        transmissionMode: TransmissionMode
    ): Result<Pair<UUID, ByteArray>> {
        return messageManager.sendDataWithTransmissionMode(data, transmissionMode)
    }

    override fun buildDisplayableFingerprintForUser(userId: UUID): Result<String> {
        return runCatching {
            cryptoManager.displayedFingerprint(
                SignalProtocolAddress(
                    userId.toString(),
                    1
                )
            )
                ?: throw IllegalAccessError("Failed to build fingerprint for that id $userId")
        }
    }

    override fun buildScannableFingerprintForUser(userId: UUID): Result<ByteArray> {
        return runCatching {
            cryptoManager.scannedFingerprint(
                SignalProtocolAddress(
                    userId.toString(),
                    1
                )
            )
                ?: throw IllegalAccessError("Failed to build fingerprint for that id $userId")
        }
    }

    override fun validateFingerprintForUser(data: ByteArray, userId: UUID): Result<Boolean> {
        return runCatching {
            if (
                cryptoManager.trustIdentityVerifiedSafetyNumber(
                    data,
                    SignalProtocolAddress(userId.toString(), 1)
                )
            )
                true
            else
                throw Exception("Failed to validate fingerprint for user $userId")
        }
    }

    override fun getSessionDelegate(): ZensazoInitializationListener? {
        return sessionDelegate
    }

    override fun setSessionDelegate(delegate: ZensazoInitializationListener?) {
        sessionDelegate = delegate
    }

    override fun getConnectivityListener(): ZensazoConnectivityListener? {
        return connectivityListener
    }

    override fun setConnectivityListener(listener: ZensazoConnectivityListener?) {
        connectivityListener = listener
    }

    override fun getTransmissionListener(): ZensazoTransmissionListener? =
        transmissionListener

    override fun setTransmissionListener(value: ZensazoTransmissionListener?) {
        // The message manager is updated first so the delegate receives events as soon as the
        // field reflects it.
        messageManager.delegate = value
        transmissionListener = value
    }

    override fun getCurrentClient(): ZensazoClient? {
        return cryptoManager.getCurrentZensazoClient()
    }

    override fun canSendDirectMessage(userId: UUID): Result<Boolean> {
        return runCatching {
            cryptoManager.containsSession(
                SignalProtocolAddress(userId.toString(), 1)
            )
        }
    }

    override fun decrypt(data: ByteArray, userId: UUID): Result<ByteArray> {
        return try {
            Result.success(
                cryptoManager.decrypt(
                    data,
                    SignalProtocolAddress(userId.toString(), 1)
                )!!
            )
        } catch (e: Exception) {
            Result.failure(ZensazoException.UnknownException(e))
        }
    }

    override suspend fun deviceEvaluation(): Result<DeviceCapabilitiesProfile> {
        val transportsStatus = transportManager.transportStatus()
        // The continuation is resumed from both onSuccess and onFailure, so the caller is
        // always resumed whatever transportStatus() returns.
        return suspendCancellableCoroutine { continuation ->
            transportsStatus.onSuccess { responses ->
                responses.forEach { info ->
                    // Every reported status is expected to be a transport.
                    info as Transport
                    when (info.enabled) {
                        true -> {
                            logSessionEvent(Log.INFO, null) {
                                DeviceEvaluationMessage(info).invoke()
                            }
                            // The first enabled transport wins; later enabled transports are
                            // logged but skipped because the continuation is no longer active.
                            if (continuation.isActive)
                                continuation.resume(
                                    Result.success(info.deviceCapabilitiesInfo)
                                )
                        }
                        else -> {
                            logSessionEvent(Log.WARN, null) {
                                DeviceEvaluationDisabledLog().invoke()
                            }
                            // A disabled transport is only logged; the evaluation fails after the
                            // loop if no transport was enabled.
                        }
                    }
                }
                if (continuation.isActive)
                    continuation.resumeWithException(Exception("Failed to get Device Evaluation"))
            }.onFailure { error ->
                if (continuation.isActive)
                    continuation.resumeWithException(error)
            }
        }
    }

    override fun getLicenseExpirationDate(): Date? = licenseManager.getExpirationDate()

    override fun isSigning(): Boolean = signing

    override fun checkPreconditions(
        sessionId: UUID?,
        zensazoApiKey: UUID?
    ) {
        // The manifest check runs only when a key is given; a null key skips both the manifest and
        // stored-key comparisons.
        if (zensazoApiKey != null) {
            val apiKeyFromAndroidManifest = LicenseUtils.retrieveApiKeyFromAndroidManifest(context)
            if (apiKeyFromAndroidManifest.isNullOrEmpty()) {
                logSessionEvent(Log.WARN, null) { ApiKeyMissingMessage() }
                throw ZensazoException.InvalidAPIKeyFormatException(
                    "Provide a valid API KEY on AndroidManifest metadata name 'com.zensazo.sdk.API_KEY'"
                )
            } else if (!zensazoApiKey.toString().equals(apiKeyFromAndroidManifest, true)) {
                logSessionEvent(Log.WARN, null) { ApiKeyMismatchHintMessage() }
                throw ZensazoException.InvalidAPIKeyFormatException(
                    "API KEY provided maybe same in AndroidManifest and Zensazo.init method"
                )
            }
        }

        // Runs before the stored-state checks, so an incompatible device fails without touching or
        // destroying any saved session.
        BluetoothUtils.bluetoothDeviceCompatibility(context)

        // Consistency checks are wrapped so any mismatch, or any exception from the crypto store,
        // triggers destroySession before propagating.
        runCatching {
            cryptoManager.getZensazoApiKey()?.let { savedZensazoApiKey ->
                if (zensazoApiKey != null) {
                    // Only compared when a key is passed in; start() always passes the stored key,
                    // so this mismatch can only arise through init() with a new key.
                    if (zensazoApiKey != savedZensazoApiKey) {
                        logSessionEvent(Log.WARN, null) { ApiKeyChangedMessage() }
                        throw ZensazoException.SessionErrorException(
                            "API KEY is not equal to the previous session, zensazo will delete all storage from the previous session."
                        )
                    }
                }
            }

            cryptoManager.getCurrentZensazoClient()?.let { currentClient ->
                if (sessionId != null) {
                    // Compared as strings ignoring case, so a userId differing only in hex letter
                    // case still matches the stored client.
                    if (!currentClient.uuid.toString().equals(sessionId.toString(), true)) {
                        logSessionEvent(Log.WARN, null) { SessionIdChangedMessage() }
                        throw ZensazoException.SessionErrorException(
                            "ID is not equal to the previous session, zensazo will delete all storage from the previous session."
                        )
                    }
                }
            }
        }.onFailure { error ->
            logSessionEvent(Log.WARN, error.parseThrowableToJson()) {
                SessionConsistencyErrorMessage()
            }
            // If there is an invalid data on consistence we have to destroy the entire session.
            destroySession()
        }.getOrThrow()
    }

    override fun updateLicense() {
        // Unlike stop and destroySession, license revalidation is fire-and-forget and returns
        // immediately.
        scope.launch {
            validateLicense(this@SessionManagerImpl)
        }
    }

    override fun tryToConnectSecureDevice(nodeID: UUID) {
        runBlocking(scope.coroutineContext) {
            secureConnection(this@SessionManagerImpl, nodeID)
        }
    }

    override fun archiveSession(theirUserID: UUID): Result<Boolean> {
        return runCatching {
            cryptoManager.archiveSession(SignalProtocolAddress(theirUserID.toString(), 1))
        }
    }
}
