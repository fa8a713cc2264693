/*
 * Runs the Zensazo SDK inside an Android service. onStartCommand turns intent actions into SDK
 * init, start, stop, send and notification calls, and the ZensazoDelegate callbacks feed the
 * results back into the repositories, the message manager and the App's status flows.
 * isZensazoInitialized and isZensazoStarted gate the steps: init must succeed before start, and
 * onStopped and onDestroySession reset the flags. Connected peers wait in a list and are greeted
 * one at a time, with UUID order deciding which side speaks first. Every send path needs userData,
 * which onStarted loads.
 */
package me.zensazo.main.ui.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.Zensazo
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.framework.messagemanager.MessageManager
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.framework.messagemanager.utils.payloadForBroadcastMessage
import me.zensazo.framework.messagemanager.utils.payloadForDirectMessage
import me.zensazo.logger.enum_.LogType
import me.zensazo.main.App
import me.zensazo.main.AppLoadingEnum
import me.zensazo.main.R
import me.zensazo.main.ui.notifications.NotificationChannels
import me.zensazo.main.ux.zensazo.ZensazoActivity
import me.zensazo.main.ux.startup.StartupActivity
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.HandShakePayload
import me.zensazo.messagekit.model.Payload
import timber.log.Timber
import java.util.ArrayList

/**
 * Service that owns the Zensazo SDK: it initializes, starts and stops the SDK,
 * sends messages and runs the nearby handshake with connected peers.
 */
@AndroidEntryPoint
class ZensazoService() : Hilt_ZensazoService(), ZensazoDelegate {

    /**
     * Set in onStarted from the SDK callback and used here only in the start log.
     */
    private var zensazoSDKUserId: UUID? = null

    /**
     * Holds the SDK message id of the handshake now in flight. While it is non-null,
     * startNearbyPeerHandshakeProcess sends nothing, and onSend or onFailToSend clear it when that
     * id comes back.
     */
    private var lastHandshakeMessage: UUID? = null

    /**
     * Holds peers that are connected but not yet greeted. addPeerToWaitingList adds a peer once,
     * and only if the SDK lists it as connected. A peer is removed after a handshake is sent to it
     * or received from it, or when it disconnects. The whole list is cleared on start, on stop and
     * on start failure.
     */
    private val nearbyWaitingConnections = ArrayList<UUID>()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var contactRepository: ContactsRepository

    @Inject
    lateinit var chatRoomRepository: ChatRoomRepository

    @Inject
    lateinit var messageManager: MessageManager

    @Inject
    lateinit var accountRepository: AccountManagementRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    /**
     * Loaded in onStarted. While it is null, broadcasts, direct messages and handshakes return
     * without sending anything.
     */
    var userData: UserEntity? = null

    /**
     * Becomes true only after zensazo.init is actually called, and both startZensazoSDK and
     * stopZensazoSDK require it.
     */
    private var isZensazoInitialized = false

    private var isZensazoStarted = false

    /**
     * Drives the handshake queue. Starting a handshake emits its message id, and its completion or
     * failure emits null, which makes observeNearbyHandshakeProcessQueue try the next peer. With
     * replay 1 and DROP_OLDEST, tryEmit never fails, and a new collector receives the last value
     * at once.
     */
    private val handshakeProcessFlow = MutableSharedFlow<UUID?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * True after doForegroundThings, and set back to false by HIDE_NOTIFICATION, stopService and
     * onCreate.
     */
    var isForegroundService = false

    /**
     * Read lazily, so the App's SDK instance is fetched only on first use, after the service has
     * its application context.
     */
    internal val zensazo by lazy { (applicationContext as App).zensazo }

    /**
     * Work runs on the main thread unless a launch names another dispatcher, as onDisconnected and
     * onStopped do with IO.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    private val binder = LocalBinder()

    /**
     * Bound clients in the same process receive this binder and call getService to reach this
     * service object directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): ZensazoService = this@ZensazoService
    }

    companion object {

        /**
         * These are the action strings that onStartCommand matches on.
         */
        const val START_SDK = "start_sdk"
        const val STOP_SDK = "stop_sdk"
        const val INIT_SDK = "init_sdk"
        const val DESTROY_SDK_SESSION = "destroy_sdk_session"
        const val SEND_MESSAGE = "sdk_message"
        const val SEND_BROADCAST = "sdk_broadcast"
        const val SHOW_NOTIFICATION = "show_notification"
        const val HIDE_NOTIFICATION = "hide_notification"
        const val FOREGROUND_SERVICE = "foreground"
        const val ESTABLISH_SECURE_CONNECTION = "establish_secure_connection"
        const val START_SERVICE = "start_service"
        const val STOP_SERVICE = "stop"
        /**
         * Passed as the identifier to newDirectMessageReceived for every incoming direct message.
         */
        const val RECEIVED_MESSAGE_KEY = 0
        /**
         * MESSAGE_KEY holds the message text, CONTACT_KEY the target contact as Gson JSON, and
         * USER_ID the SDK user id string.
         */
        const val MESSAGE_KEY = "message"
        const val CONTACT_KEY = "contactData"
        const val USER_ID = "user_id"
        const val CONTACT_ID = "contact_id"

        var API_KEY = "00000000-0000-0000-0000-000000000000"
    }

    /**
     * Every bind gets the same LocalBinder instance.
     */
    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        isForegroundService = false
        // A new instance starts out of the foreground, so the flag is reset before the service
        // state is recorded.
        setServiceState(this, ServiceState.STARTED)
    }

    override fun onFailToDestroySession(error: ZensazoException) {
        Timber.d("Failed to destroy session " + (error.message ?: error.localizedMessage))
    }

    /**
     * Handle an issue when the SDK failed to start.
     */
    override fun onFailToStart(error: ZensazoException) {
        // Priority 4 is Android's INFO level; the other Timber.log calls use 3, which is DEBUG.
        Timber.log(4, "--- Failed to Start Zensazo: ${error.message ?: error.localizedMessage} ---")
        releaseWaitingList()
        // emit suspends, so the exception is sent from a coroutine, while the status update uses
        // the non-suspending tryEmit.
        serviceScope.launch { (applicationContext as App).zensazoExceptionFlow.emit(error) }
        (applicationContext as App).zensazoSDKStatusFlow.tryEmit(AppLoadingEnum.ERROR)
    }

    override fun onFailToStop(error: ZensazoException) {
        Timber.d("Failed to stop Zensazo: ${error.message ?: error.localizedMessage}")
        isZensazoStarted = true
    }

    /**
     * Dispatches the intent's action; the service is always sticky.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Handle Intents
        when (val action = intent?.action) {
            // Both extras are required. If either one is missing, nothing is sent and no error is
            // reported.
            SEND_MESSAGE -> {
                val userDataToString = intent?.extras?.getString(MESSAGE_KEY)
                val contactDataToString = intent?.extras?.getString(CONTACT_KEY)
                if (userDataToString != null && contactDataToString != null)
                    sendMessageCommand(
                        message = userDataToString,
                        to = contactDataToString
                    )
            }

            SEND_BROADCAST -> {
                // A missing message extra makes this action do nothing.
                val userDataToString = intent?.extras?.getString(MESSAGE_KEY)
                if (userDataToString != null)
                    sendBroadcastCommand(
                        message = userDataToString
                    )
            }

            INIT_SDK -> initZensazoSDK()

            // The USER_ID extra may be missing; in that case startZensazoSDK reports a failure
            // through the App's exception flow.
            START_SDK -> startZensazoSDK(intent?.extras?.getString(USER_ID))

            STOP_SDK -> stopZensazoSDK()

            START_SERVICE -> {

            }

            STOP_SERVICE -> stopService()

            DESTROY_SDK_SESSION -> {
                Timber.d("Deleting zensazo session")
                // The outcome comes back through onDestroySession or onFailToDestroySession.
                zensazo.destroySession()
            }

            FOREGROUND_SERVICE -> doForegroundThings()

            // Sent by the app's LifeCycleListenerUtils as it leaves the screen and comes back.
            SHOW_NOTIFICATION -> doForegroundThings()

            HIDE_NOTIFICATION -> {
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
                isForegroundService = false
            }

            // The literal key here equals CONTACT_ID. A missing extra skips the call, while a
            // malformed string makes UUID.fromString throw outside any try block.
            ESTABLISH_SECURE_CONNECTION -> intent.extras?.getString("contact_id")?.let {
                zensazo.establishSecureConnection(UUID.fromString(it))
            }

            else -> Timber.d("Action $action unknown")
        }

        // After the system kills a sticky service it may restart it with a null intent. The action
        // is then null and the call ends in the else branch as an unknown action.
        return START_STICKY
    }

    override fun onConnected(peerID: UUID) {
        Timber.d("--- OnConnected: New peer connected $peerID ---")
        // The peer joins the waiting list, which also tries to start a handshake.
        addPeerToWaitingList(peerID)
    }

    override fun onConnectedPeers(connectedPeers: List<UUID>) = Unit

    override fun onDestroySession() {
        Timber.d("--- Zensazo Destroy Session Called ---")
        // Only the init flag is cleared, so INIT_SDK must run again before the SDK can start.
        isZensazoInitialized = false
    }

    override fun onDisconnected(peerID: UUID) {
        Timber.d("--- onDisconnected: Peer Disconnected $peerID ---")
        // Runs on IO because it calls repositories. It marks the peer's chat room offline and
        // deletes its nearby-contact row only when one exists.
        serviceScope.launch(Dispatchers.IO) {
            removePeerFromWaitingList(peerID)
            chatRoomRepository.useCaseSetChatRoomAsOffline(peerID.toString())
            contactRepository.findNearbyContact(peerID.toString())?.let {
                contactRepository.deleteNearbyContact(peerID.toString())
            }
        }
    }

    override fun onEstablishSecureConnection(userId: UUID) {
        Timber.d("--- OnSecureConnected: New peer connected $userId ---")
        // A secure connection goes down the same path as a plain connection.
        addPeerToWaitingList(userId)
    }

    override fun onFailToEstablishSecureConnection(userId: UUID, error: ZensazoException) {
        Timber.d("Failed to establish secure connection with $userId --- ${error.message ?: error.localizedMessage}")
    }

    override fun onFailToSend(messageID: UUID, error: ZensazoException) {
        // A failed handshake frees the queue just like a delivered one, so the next peer can be
        // tried. The STATUS_ERROR update below applies to every failed id, handshake or not.
        if (messageID == lastHandshakeMessage) {
            lastHandshakeMessage = null
            handshakeProcessFlow.tryEmit(null)
        }
        messageManager.updateMessageStatus(messageID.toString(), MessageStatus.STATUS_ERROR)
        Timber.d(error.message ?: error.localizedMessage)
    }

    override fun onProgressOfSend(messageID: UUID, position: Int, of: Int) {

    }

    override fun onReceiveData(data: ByteArray, messageID: UUID, transmissionMode: TransmissionMode) {
        Timber.d("message $messageID received -- by channel $transmissionMode")
        // At most one of these gets filled, because the handshake decode is tried only when the
        // Payload decode throws.
        var receivedMessage: Payload? = null
        var handshakeMessage: HandShakePayload? = null
        when (transmissionMode) {
            is TransmissionMode.Broadcast -> {
                // A broadcast body that is not valid BroadcastPayload JSON is logged and dropped.
                val receivedBroadcastMessage = try {
                    // The bytes are read as a string in the platform charset, and the SDK's sender
                    // id is stored as the origin.
                    Json.decodeFromString(BroadcastPayload.serializer(), String(data))
                } catch (exception: Exception) {
                    Timber.d("can't decode broadcast message")
                    return
                }
                messageManager.newBroadcastMessageReceived(receivedBroadcastMessage, messageID.toString(), transmissionMode.sender.toString())
            }
            is TransmissionMode.P2P -> {
                try {
                    // A P2P body is tried as a chat Payload first, and anything that fails to
                    // decode that way falls through to the HandShakePayload attempt.
                    receivedMessage = Json.decodeFromString(Payload.serializer().nullable, String(data))
                } catch (exception: Exception) {
                    try {
                        Timber.d("try to decode handshake message")
                        handshakeMessage = Json.decodeFromString(HandShakePayload.serializer().nullable, String(data))
                    } catch (exception: Exception) {
                        Timber.d("can't decode handshake message")
                        // When neither shape decodes, the service replies with an empty JSON
                        // object over P2P to the same peer and logs the SDK message id.
                        val pushResponse = zensazo.send(data = "{}".toByteArray(), mode = TransmissionMode.P2P(transmissionMode.receiver))
                        Timber.d("update pre key message $pushResponse")
                    }
                }
                receivedMessage?.let {
                    // In the P2P case, transmissionMode.receiver is used as the peer id for both
                    // the notification and the stored message.
                    messageManager.createMessageNotification(it, transmissionMode.receiver.toString())
                    messageManager.newDirectMessageReceived(
                        payload = it,
                        messageId = messageID.toString(),
                        from = transmissionMode.receiver.toString(),
                        identifier = RECEIVED_MESSAGE_KEY,
                        completion = { }
                    )
                }

                // The handshake is handled in a coroutine because it suspends on repository calls.
                // Afterwards the peer leaves the waiting list, since the exchange with it has
                // begun.
                handshakeMessage?.let { handshake ->
                    serviceScope.launch {
                        handshakeMessageReceived(handshake)
                        removePeerFromWaitingList(UUID.fromString(handshake.uuid))
                        handshakeMessage = null
                    }
                }
            }
        }
    }

    override fun onSend(messageID: UUID) {
        Timber.d("message sent $messageID")
        // A delivered handshake frees the queue, and every sent id, handshake or not, is marked
        // SDK_DELIVERED.
        if (messageID == lastHandshakeMessage) {
            lastHandshakeMessage = null
            handshakeProcessFlow.tryEmit(null)
        }
        messageManager.updateMessageStatus(messageID.toString(), MessageStatus.SDK_DELIVERED)
    }

    override fun onStarted(userID: UUID) {
        zensazoSDKUserId = userID
        // The waiting list is cleared before anything else, so peers from an earlier run are not
        // greeted.
        releaseWaitingList()
        // Inside the coroutine, stale nearby rows are deleted, then userData is loaded, and only
        // then does the collector start. collect never returns, so it must come last. Because of
        // replay, a collector started after a null emission immediately retries the waiting peers.
        serviceScope.launch {
            contactRepository.deleteAllNearbyContact()
            userData = userRepository.getUser()
            observeNearbyHandshakeProcessQueue()
        }
        Timber.log(4, "--- Zensazo Service is started with: $zensazoSDKUserId ---")
        (applicationContext as App).zensazoSDKStatusFlow.tryEmit(AppLoadingEnum.STARTED_SDK)
        // The started flag is set last, after the STARTED_SDK status has gone out.
        isZensazoStarted = true
    }

    override fun onStopped() {
        Timber.d("--- Zensazo Stopped ---")
        // Both flags are cleared, so a new run needs INIT_SDK before START_SDK.
        isZensazoStarted = false
        isZensazoInitialized = false
        releaseWaitingList()
        serviceScope.launch(Dispatchers.IO) { contactRepository.deleteAllNearbyContact() }
    }

    private fun addPeerToWaitingList(connectedPeer: UUID) {
        // connectedPeers returns a Result. If it fails, nothing happens at all. If it succeeds,
        // the handshake attempt runs even when the peer was not added.
        zensazo.connectedPeers().getOrNull()?.let { connectedPeers ->
            if (!nearbyWaitingConnections.contains(connectedPeer) && connectedPeers.contains(connectedPeer)) {
                Timber.log(4, "--- Adding $connectedPeer to waiting list ---")
                nearbyWaitingConnections.add(connectedPeer)
            }
            startNearbyPeerHandshakeProcess()
        }
    }

    private fun createServicePendingIntent(): PendingIntent {
        val intent = Intent(this, StartupActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE opens StartupActivity.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun initZensazoSDK() {
        (applicationContext as App).zensazoExceptionFlow.tryEmit(null)
        if (!isZensazoInitialized) {
            Timber.d("trying to setup Zensazo sdk")
            // Init Zensazo SDK if BT and GPS are available
            val bluetoothManager = applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // The adapter is null on devices without Bluetooth, and then init is skipped.
            val btAdapter = bluetoothManager.adapter
            btAdapter?.let {
                // The SDK is initialized only when Bluetooth is enabled and the GPS provider is
                // on; otherwise the call does nothing and isZensazoInitialized stays false.
                if (btAdapter.isEnabled) {
                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // API_KEY must parse as a UUID or fromString throws here. The service
                        // passes itself as the delegate, so every callback above arrives in this
                        // class.
                        zensazo.init(
                            apiKey = UUID.fromString(API_KEY),
                            delegate = this,
                            logs = LogType.None
                        )
                        isZensazoInitialized = true
                    }
                }
            }
        } else {
            Timber.log(3, "Zensazo SDK already initiated")
        }
    }

    private suspend fun observeNearbyHandshakeProcessQueue() {
        // Only a null value counts as "previous handshake finished". Non-null values, emitted when
        // a handshake starts, are ignored.
        handshakeProcessFlow.collect { uuid ->
            if (uuid == null && lastHandshakeMessage == null) {
                startNearbyPeerHandshakeProcess()
            }
        }
    }

    private fun releaseWaitingList() {
        Timber.log(4, "--- Releasing Waiting Connections List ---")
        nearbyWaitingConnections.clear()
    }

    private fun removePeerFromWaitingList(connectedPeer: UUID) {
        // The contains check only decides whether to log; removing an absent peer would change
        // nothing.
        if (nearbyWaitingConnections.contains(connectedPeer)) {
            Timber.log(4, "--- Removing $connectedPeer from waiting list ---")
            nearbyWaitingConnections.remove(connectedPeer)
        }
    }

    private fun sendBroadcastCommand(message: String) {
        serviceScope.launch {
            // Broadcasts are dropped silently until onStarted has loaded userData.
            val currentUser = userData ?: return@launch
            // The SDK's returned message id is what the message manager stores, and the broadcast
            // mode is tagged with the user's own id.
            payloadForBroadcastMessage(message, currentUser).onSuccess { broadcastPayload ->
                val uuid = zensazo.send(
                    data = Json.encodeToString(broadcastPayload).toByteArray(),
                    mode = TransmissionMode.Broadcast(UUID.fromString(currentUser.id))
                ).toString()
                messageManager.handleNewBroadcastMessageSent(uuid, broadcastPayload, currentUser.id)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * The peer from the received payload is first saved as a nearby contact, and a reply is sent
     * only if that save succeeds. A non-null userEntity sends that user's profile, while null
     * sends the received payload back to its owner unchanged.
     */
    private suspend fun sendHandshakeMessage(handShakePayload: HandShakePayload, userEntity: UserEntity?) {
        val result = contactRepository.saveNearbyContactUseCase(
            nearbyContactsEntity = NearbyContactsEntity(
                contactUuid = handShakePayload.uuid,
                nickname = handShakePayload.nickName,
                displayName = handShakePayload.displayName,
                avatar = handShakePayload.avatar
            )
        )
        result.onSuccess {
            zensazo.send(
                data = userEntity?.let {
                    Json.encodeToString(
                        HandShakePayload(
                            uuid = it.id,
                            nickName = it.userAlias,
                            displayName = it.displayName,
                            avatar = it.avatar
                        )
                    ).toByteArray()
                } ?: Json.encodeToString(handShakePayload).toByteArray(),
                TransmissionMode.P2P(UUID.fromString(handShakePayload.uuid))
            )
        }
    }

    private suspend fun handshakeMessageReceived(handShakePayload: HandShakePayload) {
        userData?.let { currentUser ->
            if (UUID.fromString(currentUser.id) > UUID.fromString(handShakePayload.uuid)) {
                Timber.d("second handshake message received")
                contactRepository.findContactById(contactId = handShakePayload.uuid).let { contactData ->
                    if (contactData?.isBlocked == false || contactData == null) {
                        sendHandshakeMessage(handShakePayload = handShakePayload, null)
                    }
                }

            }
            if (UUID.fromString(currentUser.id) < UUID.fromString(handShakePayload.uuid)) {
                Timber.d("first handshake message received")
                Timber.d("sending second handshake message")
                sendHandshakeMessage(handShakePayload = handShakePayload, currentUser)
            }
            // Equal ids mean the payload is this user's own echo, and nothing more is sent.
            if (UUID.fromString(currentUser.id) == UUID.fromString(handShakePayload.uuid)) {
                Timber.d("final handshake message received from ${handShakePayload.uuid}")
            }
        }
    }

    private fun sendMessageCommand(message: String, to: String) {
        serviceScope.launch {
            // The contact arrives as Gson JSON, while the payload is encoded with kotlinx
            // serialization. A contact that parses to null ends the send.
            val gson = Gson()
            val contact = gson.fromJson(to, ContactEntity::class.java) ?: return@launch
            val currentUser = userData ?: return@launch
            payloadForDirectMessage(message, contact, currentUser).onSuccess { payload ->
                val nearbyContact = contactRepository.findNearbyContact(contact.id)
                val uuid = zensazo.send(
                    data = Json.encodeToString(payload).toByteArray(),
                    mode = if (nearbyContact != null)
                        TransmissionMode.P2P(UUID.fromString(contact.id))
                    else
                        TransmissionMode.Mesh(UUID.fromString(contact.id))
                )
                // The message is queued under the SDK's message id, so onSend and onFailToSend can
                // later update its status.
                messageManager.enqueueMessage(
                    messageId = uuid,
                    contactId = contact.id,
                    message = payload
                )
            }.onFailure {
                Timber.d("Failed to create payload")
                it.printStackTrace()
            }
        }
    }

    private fun startZensazoSDK(zensazoUserId: String?) {
        try {
            if (zensazoUserId != null) {
                Timber.log(3, "User Id $zensazoUserId not null")
                // The SDK starts only when init has run and it is not already started. The result
                // arrives through onStarted or onFailToStart.
                if (!isZensazoStarted && isZensazoInitialized) {
                    Timber.log(3, "Trying to start Zensazo SDK")
                    // A malformed id makes UUID.fromString throw, and the catch below reports it
                    // through the exception flow.
                    zensazo.start(UUID.fromString(zensazoUserId), PropagationProfile.HighDensityEnvironment)
                } else {
                    Timber.log(3, "Zensazo SDK already started")
                }
            } else {
                Timber.log(3, "User Id was null")
                (applicationContext as App).zensazoExceptionFlow.tryEmit(ZensazoException("Failed to start Zensazo"))
            }
        } catch (e: Exception) {
            Timber.log(3, e)
            (applicationContext as App).zensazoExceptionFlow.tryEmit(ZensazoException("Failed to start Zensazo"))
        }
    }

    private fun startNearbyPeerHandshakeProcess() {
        // Only one handshake may be in flight; the next one waits until lastHandshakeMessage is
        // cleared.
        if (lastHandshakeMessage == null) {
            val currentUser = userData?.id ?: return
            if (nearbyWaitingConnections.isNotEmpty()) {
                try {
                    nearbyWaitingConnections.forEach { waitingConnection ->
                        if (UUID.fromString(currentUser) > waitingConnection) {
                            Timber.d("Starting nearby handshake with $waitingConnection")
                            val pushResponse = zensazo.send(
                                data = Json.encodeToString(
                                    HandShakePayload(
                                        uuid = userData!!.id,
                                        nickName = userData!!.userAlias,
                                        displayName = userData!!.displayName,
                                        avatar = userData!!.avatar
                                    )
                                ).toByteArray(),
                                TransmissionMode.P2P(waitingConnection)
                            )
                            Timber.d("Trying to send handshake message {$pushResponse} with $waitingConnection")
                            removePeerFromWaitingList(waitingConnection)
                            // Recording the id blocks further handshakes until onSend or
                            // onFailToSend reports on this message.
                            lastHandshakeMessage = pushResponse
                            handshakeProcessFlow.tryEmit(pushResponse)
                            Timber.d("Process subscribed $lastHandshakeMessage")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun stopZensazoSDK() {
        try {
            // The SDK is stopped only when both flags are set, and the result comes back through
            // onStopped or onFailToStop.
            if (isZensazoStarted && isZensazoInitialized) {
                Timber.log(4, "--- Trying to stop Zensazo SDK ---")
                zensazo.stop()
            } else {
                Timber.log(4, "--- Zensazo SDK Already Stopped ---")
            }

        } catch (e: Exception) {
            Timber.log(3, e)
        }
    }

    private fun stopService() {
        Timber.d("Stopping service")
        try {
            // The notification is removed before stopSelf; the SDK is then stopped directly,
            // without the flag checks used in stopZensazoSDK.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()
            // The foreground flag is cleared after stopSelf; stopSelf only asks the system to end
            // the service, so the calls that follow still run.
            isForegroundService = false
            setServiceState(this, ServiceState.STOPPED)
            zensazo.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopServiceIntent(): PendingIntent {
        val stopSelf = Intent(this, ZensazoService::class.java)
        stopSelf.action = STOP_SERVICE
        return PendingIntent.getBroadcast(this, 0, stopSelf, PendingIntent.FLAG_IMMUTABLE)
    }

    @SuppressLint("MissingPermission")
    fun doForegroundThings() {
        Timber.d("Going Foreground")
        // Tapping the notification opens ZensazoActivity. FLAG_UPDATE_CURRENT refreshes an
        // existing PendingIntent for the same Intent.
        val intent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, ZensazoActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        isForegroundService = true
        // The notification uses the GENERAL channel with the app's title and content strings.
        val notification = NotificationCompat.Builder(this, NotificationChannels.GENERAL.channelId)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(getString(R.string.notification_content))
            .setContentIntent(createServicePendingIntent())
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        // notify and startForeground share id 4, so the one notification is posted and then tied
        // to the foreground state.
        NotificationManagerCompat.from(this).notify(4, notification)
        startForeground(4, notification)
    }
}
