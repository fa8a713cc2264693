package me.zensazo.main.service

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import timber.log.Timber

@AndroidEntryPoint
class ZensazoMessagingService: Hilt_ZensazoMessagingService() {

    @Inject
    lateinit var sessionRepository: SessionRepository
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Called whenever device registration token is updated
     * @param token New Token
     */
    override fun onNewToken(token: String) {
        Timber.d("New firebase push token received ${token}")
        super.onNewToken(token)
    }

    /**
     * Handler for a general push notification
     *
     * @param data Notification Data
     */
    private fun globalNotificationHandler(data: Map<String, String>) {
        // A missing or unknown type is dropped silently.
        when(data["type"]) {
            "BF_LOGOUT" -> {
                handleLogoutNotification(data)
            }
            "BF_SYSTEM" -> {
                handleSystemNotification()
            }
            else -> return
        }
    }

    /**
     * Handler for Logout Notifications
     *
     * @param data PN data
     */
    private fun handleLogoutNotification(data: Map<String, String>) {
        // Runs on a new main-thread scope that nothing cancels, so the check and broadcast can
        // outlive the service call.
        MainScope().launch {
            @Suppress("IfThenToElvis")
            if(sessionRepository.currentFirebaseToken?.token == data["tokenId"]) {
                // If PN is triggered by the current logged-in session, we do not do anything
                return@launch
            }

            val user = userRepository.getUser()
            // With no stored user there is nothing to log out, so no broadcast is sent.
            if(user != null) {
                // An active session is present
                val launchLogout = Intent().also {
                    it.action = "me.zensazo.main.LOGOUT"
                    it.putExtra("automatic", true)
                }
                // Only receivers holding this permission get the broadcast; the automatic extra
                // marks the logout as push-driven.
                applicationContext.sendBroadcast(launchLogout, "me.zensazo.main.PERMISSION")
            }
        }
    }

    /**
     * Handler for PN of type "System Notifications"
     */
    private fun handleSystemNotification() {
        Timber.d("System Notification")
    }

    /**
     * Called whenever a RemoteMessage is received
     *
     * @param remoteMessage Remote Message sent by FCM
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any exception from handling is printed and swallowed, so a bad payload never crashes
        // message delivery.
        try {
            val data = remoteMessage.data
            globalNotificationHandler(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
