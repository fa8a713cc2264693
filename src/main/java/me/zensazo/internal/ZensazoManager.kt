/*
 * Implements the SDK controller. It holds the lifecycle state and hands each operation to a task
 * object or to the injected session manager. Each task is handed this manager itself, and the
 * internal fields here are the only state the class keeps. Most calls block the caller with
 * runBlocking. Init and start run on the IO dispatcher, the fingerprint calls on the injected
 * scope's context, and send on the calling thread. The lateinit dependencies come from injection,
 * which checkNoStarted performs. Touching them before any injection throws
 * UninitializedPropertyAccessException.
 */
package me.zensazo.internal

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.zensazo.DeviceEvaluationTask
import me.zensazo.FingerprintTask
import me.zensazo.FingerprintValidator
import me.zensazo.InitTask
import me.zensazo.SendDataCoroutine
import me.zensazo.StartZensazoCoroutine
import me.zensazo.StartState
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.di.ZensazoController
import me.zensazo.di.Injector
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.logger.enum_.LogType
import me.zensazo.session.manager.SessionManager

internal class ZensazoManager : ZensazoController
{
    // Its coroutine context is the one that fingerprint, deviceEvaluation and isFingerprintValid
    // block on.
    @Inject
    @ZensazoScope
    internal lateinit var scope: CoroutineScope
    @Inject
    internal lateinit var sessionManager: SessionManager
    @Inject
    internal lateinit var loggerManager: ZensazoLoggerManager

    internal var initialized: Boolean = false
    // Checked by checkNoStarted and stop. Stop moves it through StopInProgress to Stopped, and
    // destroySession returns it to NoStarted.
    internal var state: StartState = StartState.NoStarted
    internal var logging: LogType = LogType.None
    internal var delegate: ZensazoDelegate? = null
    internal var apiKey: UUID? = null
    internal var userId: UUID? = null
    internal var clientPropagationProfile: PropagationProfile? = null

    // Reports a failure while a session is starting, running or stopping; otherwise injects dependencies.
    internal fun checkNoStarted()
    {
        val error = when (state)
        {
            StartState.StartInProgress -> ZensazoException.SessionErrorException("Zensazo starter in progress.")
            StartState.Started -> ZensazoException.SessionErrorException("Zensazo already started.")
            StartState.StopInProgress -> ZensazoException.SessionErrorException("Zensazo stop in progress.")
            else ->
            {
                // NoStarted, Stopped and any other state reach this branch, so injection can run
                // again after a stop. A null component leaves the fields uninjected.
                Injector.getZensazoComponent()?.inject(this)
                return
            }
        }
        // The error goes only to the delegate. With no delegate the refusal is silent, and the
        // caller cannot tell from the return.
        delegate?.onFailToStart(error)
    }

    override fun isInitialized(): Boolean
    {
        return initialized
    }

    override fun isStarted(): Boolean
    {
        return state == StartState.Started
    }

    override fun init(zensazoApiKey: UUID, delegate: ZensazoDelegate?, logging: LogType)
    {
        // Blocks the calling thread until InitTask finishes on the IO dispatcher. Any exception it
        // throws reaches the caller.
        return runBlocking(Dispatchers.IO) {
            InitTask(this@ZensazoManager,logging, delegate, zensazoApiKey)()}
    }

    override fun start(userId: UUID?, propagationProfile: PropagationProfile)
    {
        return runBlocking(Dispatchers.IO) {
            StartZensazoCoroutine(this@ZensazoManager, userId, propagationProfile).execute()}
    }

    override fun stop()
    {
        // Calling stop twice is a no-op. It also runs from NoStarted or StartInProgress, so
        // sessionManager must already be injected.
        if(state == StartState.Stopped || state == StartState.StopInProgress) return
        state = StartState.StopInProgress
        // If this throws, state stays StopInProgress, and later stop calls return early at the
        // guard.
        sessionManager.stop()
        state = StartState.Stopped
    }

    override fun send(message: ByteArray, transmissionMode: TransmissionMode) : UUID
    {
        // Unlike the other blocking calls, this runs on the caller's thread. getOrThrow turns a
        // failed Result into a thrown exception, so callers get either the UUID or an exception.
        return runBlocking { SendDataCoroutine(this@ZensazoManager, message, transmissionMode).execute() }.getOrThrow()
    }

    override fun fingerprint(userId: UUID) : Result<ByteArray>
    {
        // The task runs inside the scope's context, including its Job. If that scope is already
        // cancelled, the call ends with a cancellation exception.
        return runBlocking(scope.coroutineContext) {
            FingerprintTask(this@ZensazoManager, userId)()}
    }

    override fun deviceEvaluation() : Result<ByteArray>
    {
        return runBlocking(scope.coroutineContext) {
            DeviceEvaluationTask(this@ZensazoManager)()}
    }

    override fun isFingerprintValid(fingerprintData: ByteArray, userId: UUID): Result<Boolean>
    {
        return runBlocking(scope.coroutineContext) {
            FingerprintValidator(this@ZensazoManager, fingerprintData, userId).execute()}
    }

    override fun destroySession()
    {
        sessionManager.destroySession()
        // Clearing both flags lets a later checkNoStarted pass and inject again.
        initialized = false
        state = StartState.NoStarted
    }

    override fun establishSecureConnection(userId: UUID)
    {
        sessionManager.tryToConnectSecureDevice(userId)
    }

    @Throws(IOException::class)
    override fun getCurrentLogFile(): File?
    {
        return loggerManager.getLogFile()
    }

    override fun updateLicense()
    {
        sessionManager.updateLicense()
    }

    override fun connectedPeers(): Result<List<Any>>
    {
        return try
        {
            // Catching Throwable means even an uninjected sessionManager comes back as a failure,
            // not an exception.
            Result.success(sessionManager.connectedPeers())
        }
        catch (e: Throwable)
        {
            Result.failure(e)
        }

    }

    override fun currentUserId(): Result<UUID>
    {
        return try
        {
            // A null current client becomes a failed Result carrying SessionErrorException.
            val uuid = sessionManager.getCurrentClient()?.uuid
                ?: throw ZensazoException.SessionErrorException("Initialize the SDK to create a session.")
            Result.success(uuid)
        }
        catch (e: Throwable)
        {
            Result.failure(e)
        }
    }

    override fun licenseExpirationDate(): Result<Date>
    {
        return try
        {
            val expirationDate = sessionManager.getLicenseExpirationDate()
            // A null date makes !! throw NullPointerException, which the catch returns as a
            // failure.
            Result.success(expirationDate!!)
        }
        catch (e: Throwable)
        {
            Result.failure(e)
        }
    }
}
