/*
 * Bundles many small callbacks into one object: each instance holds an integer label and two
 * captured values. Whichever library or app interface method is invoked casts first and second to
 * the types it expects, then forwards them, with the call's own arguments, to a static helper or
 * library call. The label is read only by methods that serve several targets, and its meaning
 * depends on the method, so label 2 goes to the activity push-token handler in onComplete but to
 * success recording in execute. Beyond the three fields nothing is shared, and a label that does
 * not match the captured types fails with ClassCastException when the callback runs.
 */
package app.dispatch

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattDescriptor
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationView
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.p_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.time.Instant
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.framework.billingmanager.internal.BillingManagerImpl
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.model.remoteconfig.BaseFirebaseRemoteConfig
import me.zensazo.main.ux.zensazo.ZensazoActivity
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarFragment
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel
import me.zensazo.main.ux.login.email.LoginViewModel
import me.zensazo.mesh.IncomingMetadataHandler
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transport.HandshakeResponseCoroutine
import me.zensazo.transport.IncomingHandshakeProcessor
import me.zensazo.transport.bluetooth.BleConnectionManager
import me.zensazo.transport.bluetooth.BluetoothLeTransport
import me.zensazo.transport.bluetooth.CentralConnectionHandler
import me.zensazo.transport.bluetooth.CentralPeripheralConnection
import me.zensazo.transport.bluetooth.DeviceRequestCallback
import me.zensazo.transport.bluetooth.EnableNotificationsCoroutine
import me.zensazo.transport.bluetooth.GattController
import me.zensazo.transport.bluetooth.GattServer
import me.zensazo.transport.bluetooth.MessageType
import me.zensazo.transport.bluetooth.PeripheralCallback
import me.zensazo.transport.bluetooth.ble.BleManagerHandlerGattCallback1
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.model.HandshakeType
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.internal.HandshakeTransactionListener1
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.model.PeerInfo
import org.signal.libsignal.hsmenclave.HsmEnclaveClient
import org.signal.libsignal.internal.FilterExceptions
import org.signal.libsignal.internal.NativeHandleGuard
import org.signal.libsignal.protocol.fingerprint.ScannableFingerprint
import org.signal.libsignal.protocol.state.SessionRecord
import org.signal.libsignal.zkgroup.NotarySignature
import org.signal.libsignal.zkgroup.ServerPublicParams
import org.signal.libsignal.zkgroup.calllinks.CallLinkSecretParams
import org.signal.libsignal.zkgroup.groups.ClientZkGroupCipher
import org.signal.libsignal.zkgroup.groups.UuidCiphertext
import futures.CompleterCompletionHandler

/**
 * Shared callback implementation; [label] selects which target each callback forwards to,
 * with [first] and [second] as the captured arguments.
 */
class HandshakeLogMessage(
    @JvmField val label: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, DeviceRequestCallback, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    ILogger.Loggable, FilterExceptions.ThrowingNativeOperation<Any?>,
    FilterExceptions.ThrowingNativeLongOperation, FilterExceptions.ThrowingLongConsumer,
    SynchronizationGuard.CriticalSection<Any?>, NavigationView.OnNavigationItemSelectedListener,
    BarcodeCallback, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener,
    OnCompleteListener<Any?> {

    /**
     * Registers a handler so the completer is settled when the coroutine Deferred in first
     * completes, and returns second, which CallbackToFutureAdapter uses as the future's debug
     * description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = first as kotlinx.coroutines.Deferred<*>
        deferred.invokeOnCompletion(CompleterCompletionHandler(completer, deferred))
        return second
    }

    /**
     * Labels 25, 26 and 28 are matched explicitly, and every other label falls to the
     * ClientZkGroupCipher call.
     */
    override fun run_3(): Any? = when (label) {
        25 -> ScannableFingerprint.a(first as ScannableFingerprint, second as ByteArray)
        26 -> SessionRecord.h(first as NativeHandleGuard, second as Instant)
        28 -> CallLinkSecretParams.b(first as CallLinkSecretParams, second as UuidCiphertext)
        else -> ClientZkGroupCipher.c(first as ClientZkGroupCipher, second as ByteArray)
    }

    /**
     * Single target with no label check; the scan result is passed after the captured fragment and
     * string.
     */
    override fun barcodeResult(result: BarcodeResult) {
        SecurityCodeFragment.onBarcodeScanned(first as SecurityCodeFragment, second as String, result)
    }

    /**
     * Task continuation: labels 5 and 7 return the incoming task itself, so later continuations
     * see the original result, while label 6 and every other label return a different task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (label) {
            5 -> {
                val pending = first as p_2
                val messageId = second as String
                // The removal holds the lock of the captured p_2 instance, so it is serialized
                // with any other code that locks the same object.
                synchronized(pending) {
                    pending.b.remove(messageId)
                    return task
                }
            }
            6 -> {
                val fetchHandler = first as ConfigFetchHandler
                @Suppress("UNCHECKED_CAST")
                val headers = second as Map<String?, String?>?
                return fetchHandler.b(0L, task, headers)
            }
            7 -> {
                val fetchHandler = first as ConfigFetchHandler
                val fetchTime = second as Date
                // On success the status and the captured time are written in one edit, e.g. a Date
                // at 1000 ms stores 1000 under last_fetch_time_in_millis.
                if (task.isSuccessful) {
                    val metadataClient = fetchHandler.h
                    synchronized(metadataClient.b) { metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply() }
                    return task
                }
                // A failed task with no exception writes nothing; throttling and all other
                // failures store different status values, and all three outcomes return the same
                // task.
                val exception = task.exception
                if (exception != null) {
                    if (exception is FirebaseRemoteConfigFetchThrottledException) {
                        val metadataClient = fetchHandler.h
                        synchronized(metadataClient.b) { metadataClient.a.edit().putInt("last_fetch_status", 2).apply() }
                    } else {
                        val metadataClient = fetchHandler.h
                        synchronized(metadataClient.b) { metadataClient.a.edit().putInt("last_fetch_status", 1).apply() }
                    }
                }
                return task
            }
            else -> return runRealtimeConnection()
        }
    }

    /**
     * Completion listener: labels 0 to 4 name their targets, every other label goes to
     * LoginViewModel, and label 0 ignores the task and passes only the captured intent.
     */
    override fun onComplete(task: Task<Any?>) {
        when (label) {
            0 -> {
                val service = first as EnhancedIntentService
                val intent = second as Intent
                service.a(intent)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                BaseFirebaseRemoteConfig.onFetchAndActivateComplete(first as () -> Unit, second as () -> Unit, task)
            }
            2 -> ZensazoActivity.onPushTokenFetched(first as UserEntity, second as ZensazoActivity, task)
            3 -> ChooseAvatarFragment.onPushTokenFetched(first as UserEntity, second as ChooseAvatarFragment, task)
            4 -> ChooseAvatarViewModel.onPushNotificationTokenResult(first as ChooseAvatarViewModel, second as UserEntity, task)
            else -> LoginViewModel.onPushTokenComplete(first as LoginViewModel, second as UserEntity, task)
        }
    }

    /**
     * No label check, so any instance used through this interface calls HsmEnclaveClient.c with
     * the captured array and stream.
     */
    override fun run_2(): Long = HsmEnclaveClient.c(first as ByteArray, second as ByteArrayOutputStream)

    /**
     * The received long is passed as the third argument, after the two captured values.
     */
    override fun accept(value: Long) {
        ServerPublicParams.b(first as ByteArray, second as NotarySignature, value)
    }

    /**
     * Fans the provider out to two handlers, first before second; if the first throws, the second
     * is never called.
     */
    override fun handle(provider: Provider<Any?>)
    {
        @Suppress("UNCHECKED_CAST")
        (first as Deferred.DeferredHandler<Any?>).handle(provider)
        @Suppress("UNCHECKED_CAST")
        (second as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * Builds a log message on request; labels 12 to 22 except 16 and 21 are matched, and every
     * other label uses the handshake transaction formatter.
     */
    override fun log(): String {
        return when (label) {
            12 -> MessageManagerImpl.propagateLogMessage(first as MutableList<*>, second as ZensazoPeer)
            13 -> IncomingMetadataHandler.describeMetadataFailure(first as Exception, second as Transport)
            14 -> HandshakeResponseCoroutine.formatHandshake(first as BLEHandshake, second as PeerInfo)
            15 -> BluetoothLeTransport.startFailureMessage(first as BluetoothLeTransport, second as Throwable)
            17 -> BleManagerHandlerGattCallback1.descriptorLogMessage(first as BluetoothGattDescriptor, second as ByteArray)
            18 -> CentralConnectionHandler.describeDisconnect(first as BluetoothDevice, second as GattServer)
            19 -> PeripheralCallback.connectFailureMessage(first as GattController, second as String)
            20 -> BleConnectionManager.connectionLogMessage(first as Ref.BooleanRef, second as BluetoothDevice)
            22 -> IncomingHandshakeProcessor.formatHandshake(first as BLEHandshake, second as ZensazoPeer)
            else -> HandshakeTransactionListener1.sentMessage(first as HandshakeType, second as Transaction)
        }
    }

    /**
     * Label 16 logs a finished command, and every other label passes the device to the
     * notification helper along with the captured CompletableDeferred.
     */
    override fun onDeviceEvent(device: BluetoothDevice)
    {
        when (label) {
            16 -> CentralPeripheralConnection.logCommandDone(first as CentralPeripheralConnection, second as MessageType, device)
            else -> EnableNotificationsCoroutine.handleDevice(first as GattController, second as CompletableDeferred<*>, device)
        }
    }

    /**
     * Handles one realtime connection attempt whose HttpURLConnection comes from the captured
     * task; it always returns a completed task with a null result, and retries or errors reach the
     * client only through the finally block.
     */
    private fun runRealtimeConnection(): Task<Void?> {
        val client = first as ConfigRealtimeHttpClient
        val connectionTask = second as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is wrapped in IOException, so it follows the same logging
            // and retry path as a network error.
            if (!connectionTask.isSuccessful) {
                throw IOException(connectionTask.exception)
            }
            // client.b stays true from here until the finally block resets it, and both writes
            // lock the client.
            synchronized(client) {
                client.b = true
            }
            connection = connectionTask.result as HttpURLConnection

            // Reading responseCode performs the request; if it throws, responseCode stays null,
            // which the finally block treats as retryable.
            responseCode = connection.responseCode

            // Only a 200 response resets client.c, calls o.c, and starts reading notifications
            // from the still open connection.
            if (responseCode == 200)
            {
                synchronized(client) {
                    client.c = 8
                }
                client.o.c(0, ConfigMetadataClient.f)
                client.startAutoFetch(connection).listenForNotifications()
            }
        } catch (ex: IOException) {
            // Only IOException is caught; any other exception still runs the finally block and
            // then propagates out of then.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ex)
        } finally {
            // Runs even when connection is still null, so closeRealtimeHttpStream receives null
            // after an early failure.
            client.closeRealtimeHttpStream(connection)
            synchronized(client) {
                client.b = false
            }
            // Trace: an exception before any response leaves responseCode null, so f records the
            // current time and a retry follows; a 200 response retries, calling f only if b
            // accepts 200; any code that b rejects and is not 200 is reported as an error instead.
            val retryableResponseCode = responseCode == null || ConfigRealtimeHttpClient.b(responseCode)
            if (retryableResponseCode) {
                client.f(Date(client.n.currentTimeMillis()))
            }
            if (retryableResponseCode || responseCode == 200) {
                client.retryHttpConnectionWhenBackoffEnds()
            } else {
                var error = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                // For 403 the message is read from the error stream instead; connection is
                // non-null here because responseCode was read from it.
                if (responseCode == 403) {
                    error = ConfigRealtimeHttpClient.d(connection!!.errorStream)
                }
                // responseCode is non-null in this branch because a null code always counts as
                // retryable.
                client.e(FirebaseRemoteConfigServerException(responseCode!!, error, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR))
            }
        }
        return Tasks.forResult(null)
    }

    /**
     * Critical section run by the synchronization guard: label 2 records the sent events, any
     * other label reads second as a map from key to dropped count, and the result is always null.
     */
    override fun execute(): Any? {
        if (label == 2) {
            val uploader = first as Uploader
            @Suppress("UNCHECKED_CAST")
            val events = second as Iterable<PersistedEvent>
            uploader.c.recordSuccess(events)
        } else {
            val uploader = first as Uploader
            val droppedCounts = second as Map<*, *>
            for ((key, value) in droppedCounts) {
                // Each count is cast to Int and widened, e.g. an entry with value 3 records 3L
                // dropped events for its key; a non-Int value or non-String key throws after
                // earlier entries were already recorded.
                uploader.i.recordLogEventDropped((value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String)
            }
        }
        return null
    }

    /**
     * Single target: the acknowledgement result is forwarded with the captured manager and
     * purchase.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        BillingManagerImpl.onSubPurchaseAcknowledged(first as BillingManagerImpl, second as Purchase, billingResult)
    }

    /**
     * Single target: the product list is forwarded with the captured manager and activity, which
     * the caller supplies.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, products: MutableList<ProductDetails>) {
        BillingManagerImpl.onPremiumProductsResult(first as BillingManagerImpl, second as Activity, billingResult, products)
    }

    /**
     * Returns whether navigation happened, which NavigationView uses to decide whether the item is
     * shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean
    {
        val navController = first as NavController
        val navigationView = second as NavigationView
        val handled = NavigationUI.onNavDestinationSelected(item, navController)
        if (handled) {
            val parent = navigationView.parent
            // After a successful navigation an Openable parent is closed; otherwise, if a bottom
            // sheet behavior is found for the view, its state is set to 5, and nothing happens
            // when none is found.
            if (parent is Openable) {
                parent.close()
            } else {
                NavigationUI.findBottomSheetBehavior(navigationView)?.setState(5)
            }
        }
        return handled
    }
}
