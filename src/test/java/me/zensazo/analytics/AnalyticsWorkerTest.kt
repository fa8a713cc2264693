/*
 * Checks that the periodic worker uploads the analytics counters kept by CryptoManager and deletes
 * them only after a successful upload. The test stores counters and schedules the worker. The test
 * driver then forces one run without a service credential, which the backend refuses. A second
 * run, after a credential is registered and saved, must upload exactly once and empty the table.
 * Each instance starts its own backend, which is stopped after the test.
 */
package me.zensazo.analytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.zensazo.analytics.di.ZensazoAnalyticsModule
import me.zensazo.cryptoManager
import me.zensazo.eventually
import me.zensazo.io
import me.zensazo.network.di.NetworkRepositoryModule
import me.zensazo.network.model.request.RegistrationRequest
import me.zensazo.startSdkBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class AnalyticsWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The field initialiser installs the key store before starting the backend; sdk holds the
     * server and the backend's records.
     */
    private val sdk = run { AndroidKeyStoreStandIn.install(); startSdkBackend() }

    @After
    fun stopBackend() = sdk.first.stop()

    @Test
    fun theWorkerUploadsAndClearsTheCountersAndKeepsThemWhenTheUploadFails() {
        // SynchronousExecutor makes WorkManager run work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val crypto = cryptoManager(context)
        val analytics = ZensazoAnalyticsModule().provideAnalyticsManager(context, crypto)
        analytics.registerDirectMessageSent()
        analytics.registerDirectMessageSent()
        analytics.registerMeshMessageReceived()
        // Follows the order of counters(): direct sent 2, direct received 0, mesh sent 0, mesh
        // received 1, broadcast sent 0, broadcast received 0.
        val counted = listOf(2, 0, 0, 1, 0, 0)
        fun counters() = io { crypto.getAnalytics() }.map { listOf(it.directSent, it.directReceived, it.meshSent, it.meshReceived, it.broadcastSent, it.broadcastReceived) }
        // The counters are written asynchronously, so the test polls until a single row matches.
        eventually { counters() == listOf(counted) }

        analytics.initAnalyticsWorker(20, TimeUnit.HOURS)
        lateinit var work: WorkInfo
        // Waits until the unique work named "AnalyticsWorker" exists, then keeps its WorkInfo.
        eventually { WorkManager.getInstance(context).getWorkInfosForUniqueWork("AnalyticsWorker").get().singleOrNull()?.also { work = it } != null }
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // A periodic run that finished goes back to ENQUEUED and is scheduled more than an hour
        // ahead, which the 20-hour period satisfies.
        fun ranOnce(id: UUID) = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            .let { it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis > System.currentTimeMillis() + 3_600_000 }

        // No service credential yet: the backend refuses the upload and the counters stay.
        driver.setAllConstraintsMet(work.id)
        eventually { ranOnce(work.id) }
        assertEquals(listOf(counted), counters())
        // The backend recorded no upload.
        assertEquals(0, sdk.second.analytics.size)

        // Registers a fresh user at the backend to obtain a service token.
        val network = NetworkRepositoryModule()
        val token = runBlocking {
            network.providePublicRepositoryManager(network.provideStandardClient(), network.provideJson())
                .authenticationService(RegistrationRequest("hash", UUID.randomUUID(), 0, context.packageName, "2024-01-01T00:00:00.000Z", "1.2.0"))
        }.body()!!.response!!
        crypto.saveServiceCredential(token.token, token.timestamp)
        driver.setAllConstraintsMet(work.id) // again: the test driver forgets them once the work is rescheduled
        // Lets the periodic work run again without waiting out the 20 hours.
        driver.setPeriodDelayMet(work.id)
        eventually { sdk.second.analytics.size == 1 && counters().isEmpty() }
        val info = sdk.second.analytics.single()["info"] as JsonObject
        // The upload's info object has one value: an array of the six counters, in the same order
        // as counted.
        assertEquals(counted, (info.values.single() as JsonArray).map { it.toString().toInt() })
    }
}
