package me.zensazo

import android.content.Context
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject

import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.di.Injector
import me.zensazo.di.ZensazoController
import me.zensazo.logger.enum_.LogType

/**
 * The SDK's entry point: messaging the people nearby over a Bluetooth LE mesh. Every call is
 * handed on to the [ZensazoController] of the SDK's graph, built once per process.
 */
class Zensazo(context: Context) {

    /**
     * lateinit: set by inject in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var zensazoController: ZensazoController

    init {
        // Runs first so the component can exist before injection asks for it.
        Injector.init(context)
        // With no component the field stays unset, and every later call here throws
        // UninitializedPropertyAccessException.
        Injector.getZensazoComponent()?.inject(this)
    }

    /**
     * Checks [apiKey] against the manifest's `com.zensazo.sdk.API_KEY` and keeps it; events go to [delegate].
     */
    fun init(apiKey: UUID, delegate: ZensazoDelegate?, logs: LogType = LogType.None) =
        zensazoController.init(apiKey, delegate, logs)

    /**
     * Starts the session of the user [userId] once the licence is valid; the delegate hears how it went.
     */
    fun start(userId: UUID, propagationProfile: PropagationProfile) =
        zensazoController.start(userId, propagationProfile)

    fun stop() = zensazoController.stop()

    fun destroySession() = zensazoController.destroySession()

    /**
     * Sends [data] as [mode] says: to a peer nearby, through the mesh, or to everyone.
     *
     * @return the id of the message.
     */
    fun send(data: ByteArray, mode: TransmissionMode): UUID = zensazoController.send(data, mode)

    fun connectedPeers(): Result<List<Any>> = zensazoController.connectedPeers()

    /**
     * Takes only the peer's id; how the connection went is not returned here.
     */
    fun establishSecureConnection(userId: UUID) = zensazoController.establishSecureConnection(userId)

    /**
     * The security code of the session with [userId], to scan.
     */
    fun fingerprint(userId: UUID): Result<ByteArray> = zensazoController.fingerprint(userId)

    fun isFingerprintValid(fingerprintData: ByteArray, userId: UUID): Result<Boolean> =
        zensazoController.isFingerprintValid(fingerprintData, userId)

    fun deviceEvaluation(): Result<ByteArray> = zensazoController.deviceEvaluation()

    fun updateLicense() = zensazoController.updateLicense()

    fun licenseExpirationDate(): Result<Date> = zensazoController.licenseExpirationDate()

    fun currentUserId(): Result<UUID> = zensazoController.currentUserId()

    fun getCurrentLogFile(): File? = zensazoController.getCurrentLogFile()
}
