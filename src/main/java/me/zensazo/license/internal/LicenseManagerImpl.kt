/*
 * Obtains, checks and renews a license that is kept in CryptoManager storage. validateLicense
 * blocks on the scope's context and first secures a service credential. It reuses a stored
 * credential that is still valid, or else registers through the public repository with a SHA-256
 * request hash. It then returns the stored license if it passes both checks, or builds a new one.
 * The client UUID, the service credential and the license are shared only through cryptoManager. A
 * credential must be stored before the date check runs, because that check reads it with !!.
 */
package me.zensazo.license.internal

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.DateUtils
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.store.model.ServiceCredential
import me.zensazo.license.LicenseManager
import me.zensazo.license.ZensazoLicenseBlock
import me.zensazo.network.LicenseRepositoryManager
import me.zensazo.network.PublicRepositoryManager
import me.zensazo.network.model.request.RegistrationRequest
import me.zensazo.network.model.response.ZensazoResponse
import me.zensazo.network.model.response.TokenResponse
import retrofit2.Response
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.UUID

@ExperimentalSerializationApi
internal class LicenseManagerImpl(
    internal val context: Context,
    private val publicRepositoryManager: PublicRepositoryManager,
    internal val licenseRepositoryManager: LicenseRepositoryManager,
    internal val cryptoManager: CryptoManager,
    private val scope: CoroutineScope
) : LicenseManager {

    /**
     * Returns the stored credential when isCredentialValid holds. Otherwise it registers, and on a
     * successful response it generates keys and then extracts and saves the new credential. Every
     * exception ends up as a Result failure.
     */
    private suspend fun buildServiceCredential(
        zensazoUserId: UUID?,
        zensazoApiKey: UUID
    ): Result<ServiceCredential> = runCatching {
        try {
            val storedToken = cryptoManager.getCurrentServiceCredential()
            storedToken?.takeIf { it.isCredentialValid() } ?: run {
                val request = buildRegistrationRequest(
                    zensazoUserId,
                    zensazoApiKey
                )
                // buildRegistrationRequest returns null only when SHA-256 is unavailable, so the
                // !! then throws and this call fails.
                val response = publicRepositoryManager.authenticationService(request!!)
                if (response.isSuccessful) {
                    cryptoManager.generateKeys()
                    extractServiceCredential(response).getOrThrow()
                } else throw ZensazoException.RegistrationException(response.errorBody()!!.string())
            }
        } catch (e: Exception) {
            // Only a missing host is rewrapped, as a connection-required error; every other
            // exception is rethrown unchanged.
            throw when (e) {
                is UnknownHostException -> ZensazoException.InternetConnectionRequiredException(
                    "It has not been possible to validate the SDK, check your internet connection or try again."
                )
                is ZensazoException -> e
                else -> e
            }
        }
    }

    /**
     * Runs ZensazoLicenseBlock in the scope's context. The license is persisted only after
     * getOrThrow succeeds, so a failure leaves the stored license untouched.
     */
    private suspend fun buildZensazoLicense(): Result<ZensazoLicense> = withContext(scope.coroutineContext) {
        runCatching {
            ZensazoLicenseBlock().getOrThrow().also { cryptoManager.saveZensazoLicense(it) }
        }
    }

    /**
     * A null body or null inner response makes the !! throw, which becomes a failed Result. The
     * credential is saved before it is returned, so later getCurrentServiceCredential calls see
     * it.
     */
    private fun extractServiceCredential(response: Response<ZensazoResponse<TokenResponse>>): Result<ServiceCredential> {
        return runCatching {
            response.body()?.let {
                val serviceCredential = ServiceCredential(it.response!!.token, it.response!!.timestamp)
                cryptoManager.saveServiceCredential(serviceCredential.token, serviceCredential.timestamp)
                serviceCredential
            }!!
        }
    }

    /**
     * Reuses the stored client's UUID. If there is none, it saves a new client built from
     * zensazoUserId or a random UUID, then reads the stored UUID back.
     */
    private fun buildRegistrationRequest(
        zensazoUserId: UUID?,
        zensazoApiKey: UUID
    ): RegistrationRequest? {
        val publicKey = zensazoApiKey.toString()
        val packageName = context.packageName
        val zensazoUUID = cryptoManager.getCurrentZensazoClient()?.uuid
            ?: cryptoManager.saveZensazoClient(
                ZensazoClient(
                    zensazoUserId ?: UUID.randomUUID(),
                    DateUtils.getCurrentDateTime(),
                    DateUtils.getCurrentDateTime()
                )
            ).let { cryptoManager.getCurrentZensazoClient()!!.uuid }
        val codeBase = BaseSettings.baseHash()
        val messageDigest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            null
        }
        return messageDigest?.let { mDigest ->
            mDigest.update("$publicKey$packageName$zensazoUUID$codeBase".toByteArray())
            // Each byte becomes two lowercase hex digits, and Formatter treats negative bytes as
            // unsigned. For example, 10 gives "0a" and -1 gives "ff", so the hash is 64 characters
            // long.
            val hash = mDigest.digest().fold("") { str, it -> str + "%02x".format(it) }
            RegistrationRequest(
                hash,
                cryptoManager.getCurrentZensazoClient()?.uuid
                    ?: cryptoManager.saveZensazoClient(
                        ZensazoClient(
                            zensazoUserId ?: UUID.randomUUID(),
                            DateUtils.getCurrentDateTime(),
                            DateUtils.getCurrentDateTime()
                        )
                    ).let { cryptoManager.getCurrentZensazoClient()!!.uuid },
                0,
                context.packageName,
                DateUtils.getCurrentDateTime(),
                "1.2.0"
            )
        }
    }

    internal fun isLicenseAvailable(): ZensazoLicense? = cryptoManager.getCurrentZensazoLicense()

    internal fun validateZensazoLicense(license: ZensazoLicense): Boolean =
        license.isValid(BaseSettings.baseKey(), context.packageName)

    /**
     * The window runs from the server timestamp minus one day to the license expiry, inclusive.
     * Take a timestamp of the 10th at 12:00, so the lower bound is the 9th at 12:00. A device time
     * of the 9th at 11:00 throws. With expiry on the 30th, a device time of the 12th gives true
     * and the 31st gives false.
     */
    internal fun isDateBetweenServerDateAndExpirationDate(license: ZensazoLicense): Boolean {
        val currentDate = Calendar.getInstance()
        val serviceCredential = cryptoManager.getCurrentServiceCredential()!!
        // The server timestamp is accepted with one day of tolerance
        val serverDate = Calendar.getInstance().apply {
            time = DateUtils.getDateTime(serviceCredential.timestamp)!!
            add(Calendar.DAY_OF_MONTH, -1)
        }
        if (currentDate <= serverDate) {
            throw ZensazoException.InconsistentDeviceTimeException(
                "The time on your device seems to be inconsistent. Please ensure that your device's time settings are correct and try again."
            )
        }
        val expirationDate = Calendar.getInstance().apply {
            time = license.licenseExpirationDate()
        }
        return currentDate in serverDate..expirationDate
    }

    /**
     * Refreshes the credential, requires a stored client, then builds and saves a fresh license.
     */
    internal suspend fun renovateLicenseByUserAndApiKey(
        zensazoUserId: UUID?,
        zensazoApiKey: UUID
    ): ZensazoLicense {
        buildServiceCredential(zensazoUserId, zensazoApiKey).getOrThrow()
        if (cryptoManager.getCurrentZensazoClient() == null) {
            throw ZensazoException.RegistrationException(
                "It appears that there was a problem with your registration. Please double-check the API KEY provided and try registering again."
            )
        }
        return buildZensazoLicense().getOrThrow()
    }

    /**
     * Compares only the stored expiry with the current time and returns false when no license is
     * stored. It does not check the license's validity or the server date.
     */
    override fun isLicenseValid(): Boolean =
        getExpirationDate()?.let { Date().before(it) } ?: false

    /**
     * Blocks the calling thread until the whole chain finishes. The result is either the license's
     * expiration date or the first failure.
     */
    override fun validateLicense(
        zensazoUserId: UUID?,
        zensazoApiKey: UUID
    ): Result<Date> = runBlocking(scope.coroutineContext) {
        runCatching {
            buildServiceCredential(zensazoUserId, zensazoApiKey).getOrThrow()
            // When no license is stored, a new one is built and returned without the validity or
            // date checks.
            val license = isLicenseAvailable() ?: return@runCatching buildZensazoLicense().getOrThrow()
            if (validateZensazoLicense(license) && isDateBetweenServerDateAndExpirationDate(license)) {
                license
            } else {
                // A stored license that fails either check is replaced through renewal, which
                // requests the credential again.
                renovateLicenseByUserAndApiKey(zensazoUserId, zensazoApiKey)
            }
        }.map { it.licenseExpirationDate() }
    }

    /**
     * Null when no license is stored.
     */
    override fun getExpirationDate(): Date? =
        cryptoManager.getCurrentZensazoLicense()?.licenseExpirationDate()

}
