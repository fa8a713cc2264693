/*
 * Tests the SDK's public lifecycle on Robolectric: init checks the API key, start reports a
 * refused licence, and a licensed session runs from start to destroy. Before each test, phoneReady
 * prepares the phone with the test's key in the manifest. After each test, the Injector's shared
 * component is released. The first two tests talk to the local backend from startSdkBackend and
 * stop it before asserting. The third uses a Phone whose licence check always succeeds.
 */
package me.zensazo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.di.Injector
import me.zensazo.di.ZensazoComponentImpl
import me.zensazo.logger.enum_.LogType
import me.zensazo.transport.PresenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZensazoTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A fresh key for each test instance; phoneReady writes it into the manifest metadata, so any
     * other UUID does not match.
     */
    private val apiKey = UUID.randomUUID()

    @Before
    fun setUp() = phoneReady(app, apiKey)

    @After
    fun release() = Injector.releaseZensazoComponent()

    @Test
    fun initWithAKeyOtherThanTheManifestsFailsWithTheSdksError() {
        // startSdkBackend also points the zensazo.sdk.baseUrl system property at the local server;
        // only the server is kept, to stop it.
        val server = startSdkBackend().first
        val zensazo = Zensazo(app)
        val heard = Heard()
        // A random UUID differs from the manifest key, so onFailToStart receives exactly one
        // argument and the controller stays uninitialised.
        zensazo.init(UUID.randomUUID(), heard.delegate)
        assertTrue(heard.args("onFailToStart").single().single() is ZensazoException.InvalidAPIKeyFormatException)
        assertFalse(zensazo.zensazoController.isInitialized())
        zensazo.init(apiKey, heard.delegate)
        server.stop()
        assertTrue(zensazo.zensazoController.isInitialized())
    }

    @Test
    fun startWithoutAValidLicenceReportsTheFailureToTheDelegate() {
        val (server, backend) = startSdkBackend()
        val zensazo = Zensazo(app)
        val heard = Heard()
        zensazo.init(apiKey, heard.delegate)
        val userId = UUID.randomUUID()
        // registeredBefore reaches the component through Injector, which init has built by this
        // point, and stores a client with its service credential.
        registeredBefore(app, userId)

        // With the client already registered, start only asks for the licence, and the backend
        // refuses it.
        zensazo.start(userId, PropagationProfile.HighDensityEnvironment)
        server.stop()

        assertEquals(1, backend.validationsRefused)
        assertTrue(heard.args("onFailToStart").single().single() is ZensazoException.SessionErrorException)
        assertFalse(zensazo.zensazoController.isStarted())
        // A failed start leaves no transport available.
        assertTrue(((Injector.getZensazoComponent() as ZensazoComponentImpl).presenceManager.get() as PresenceManager).availableTransports().isEmpty())
    }

    @Test
    fun aLicensedSessionStartsAndLogsEvaluatesTheDeviceQueuesABroadcastStopsAndIsDestroyed() {
        // The phone's stores carry the prefix "alice", and its licence check saves the client and
        // licence, then answers with an expiry.
        val phone = Phone(app, "alice")
        phone.sdk.init(apiKey, phone.heard.delegate, LogType.None)
        phone.sdk.start(phone.userId, PropagationProfile.HighDensityEnvironment)
        assertEquals(listOf(listOf(phone.userId)), phone.heard.args("onStarted"))
        assertTrue(phone.sdk.isStarted())
        assertEquals(phone.userId, phone.sdk.currentUserId().getOrThrow())
        assertTrue(phone.sdk.getCurrentLogFile()!!.readText().contains("Zensazo started with $apiKey client ${phone.userId}"))
        // Transports come up asynchronously; eventually runs the main looper for up to ten seconds
        // until one is available.
        eventually { phone.presence.availableTransports().isNotEmpty() }
        // The evaluation reports BLE because phoneReady enabled the Bluetooth LE feature.
        assertTrue(String(phone.sdk.deviceEvaluation().getOrThrow()).contains("bluetoothLowEnergy=true"))

        // With nobody near, the broadcast waits in the queue for the peers to come.
        val id = phone.sdk.send("hello".toByteArray(), TransmissionMode.Broadcast(phone.userId))
        // The message id returned by send is the key in the mesh store; io reads it off the main
        // thread.
        assertNotNull(io { phone.crypto.getMeshMessage(id.toString()) })

        phone.sdk.stop()
        assertEquals(1, phone.heard.args("onStopped").size)
        assertTrue(phone.presence.availableTransports().isEmpty())
        phone.sdk.destroySession()
        // destroySession clears both the stored client and the queued broadcast.
        assertNull(phone.crypto.getCurrentZensazoClient())
        assertNull(io { phone.crypto.getMeshMessage(id.toString()) })
    }
}
