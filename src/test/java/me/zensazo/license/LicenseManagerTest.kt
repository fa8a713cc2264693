/*
 * Checks validateLicense against the backend that startSdkBackend starts. Its first element is
 * stopped after each test, and its second records registration bodies and refused validations. The
 * user and API key are random per instance, and the CryptoManager from cryptoManager(context)
 * keeps the client, credential and licence, the same instance the authenticated client's
 * interceptor is given. In both tests the backend refuses validation, so the result is a
 * SessionErrorException.
 */
package me.zensazo.license

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.cryptoManager
import me.zensazo.license.di.LicenseModule
import me.zensazo.network.di.NetworkRepositoryModule
import me.zensazo.network.interceptor.AuthenticationInterceptor
import me.zensazo.network.model.request.RegistrationRequest
import me.zensazo.startSdkBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class LicenseManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val apiKey = UUID.randomUUID()
    private val userId = UUID.randomUUID()
    /**
     * lazy, but setUp reads it first, so the backend is running before any client is built.
     */
    private val sdk by lazy { startSdkBackend() }
    private lateinit var crypto: CryptoManager
    private val network by lazy { NetworkRepositoryModule() }
    private val publicRepository by lazy { network.providePublicRepositoryManager(network.provideStandardClient(), network.provideJson()) }

    /** The licence manager as LicenseModule joins it, over the replacement backend. */
    private val licenseManager by lazy {
        // Built lazily because it needs crypto, which setUp assigns only after the backend has
        // started.
        LicenseModule().provideLicenseManager(
            context, publicRepository,
            network.provideLicenseRepositoryManager(network.provideAuthenticatedClient(AuthenticationInterceptor(crypto)), network.provideJson()),
            crypto, CoroutineScope(Dispatchers.IO),
        )
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Reading the property starts the backend here.
        sdk
        crypto = cryptoManager(context)
    }

    @After
    fun stopBackend() = sdk.first.stop()

    @Test
    fun registrationStoresACredentialAndTheRefusedLicenceFailsValidation() {
        // Nothing is stored yet, so the call has to register the user before it asks for
        // validation.
        val result = licenseManager.validateLicense(userId, apiKey)

        assertTrue(result.exceptionOrNull() is ZensazoException.SessionErrorException)
        assertEquals(userId, crypto.getCurrentZensazoClient()!!.uuid)
        assertTrue(crypto.getCurrentServiceCredential()!!.isCredentialValid())
        // registrations holds exactly one request body. Its userId field prints as a quoted JSON
        // string, hence the trim.
        assertEquals(userId.toString(), sdk.second.registrations.single()["userId"].toString().trim('"'))
        // Exactly one validation was refused.
        assertEquals(1, sdk.second.validationsRefused)
    }

    @Test
    fun aStoredLicenceWhoseSignatureDoesNotVerifyIsRejected() {
        val now = "2024-01-01T00:00:00.000Z"
        // The same string serves as both timestamps.
        crypto.saveZensazoClient(ZensazoClient(userId, now, now))
        val token = runBlocking {
            // Gets a real credential from the public endpoint, so only the stored licence can be
            // at fault.
            publicRepository.authenticationService(RegistrationRequest("hash", userId, 0, context.packageName, now, "1.2.0"))
        }.body()!!.response!!
        crypto.saveServiceCredential(token.token, token.timestamp)
        // Thirty days from now in UTC, formatted like now above.
        val inAMonth = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + 30L * 86_400_000))
        // The licence data is the pipe-joined dates and package name, one int per byte.
        val data = "$inAMonth|$inAMonth|${context.packageName}".toByteArray().map { it.toInt() }.toIntArray()
        // The last array holds the values 0 to 255, which the signature check does not accept.
        crypto.saveZensazoLicense(ZensazoLicense("0123456789abcdef0123456789abcdef", data, IntArray(256) { it }))

        val result = licenseManager.validateLicense(userId, apiKey)

        // Not taken: the SDK asked for a new licence, which the backend refused.
        assertTrue(result.exceptionOrNull() is ZensazoException.SessionErrorException)
        // Again exactly one validation was refused, this time for the new licence the SDK
        // requested.
        assertEquals(1, sdk.second.validationsRefused)
    }
}
