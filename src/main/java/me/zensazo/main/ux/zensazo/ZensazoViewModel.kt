/*
 * Connects the screen to remote config, billing, and the user and contact repositories. The two
 * suspend remote-config readers wrap the callback-based activate and fetch tasks in
 * suspendCoroutine, so the caller waits until a callback resumes it. User reads pass straight
 * through to the repository, while updateUser is launched on viewModelScope. Events for the screen
 * go out through a receive-only view of a private channel.
 */
package me.zensazo.main.ux.zensazo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.zensazo.framework.billingmanager.BillingManager
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.model.remoteconfig.RemoteConfig
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class ZensazoViewModel @Inject constructor(
    internal val remoteConfig: RemoteConfig,
    private val billingManager: BillingManager
) : BaseViewModel() {


    /**
     * Kept private so only this ViewModel can send; the public getter below exposes the same
     * object typed only as a ReceiveChannel.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event>
        get() = _eventChannel

    /**
     * Resumes with the last compatible Android version string on every path, whether activate or
     * fetch succeeds or fails, so the caller always gets a value.
     */
    suspend fun zensazoNeedsToBeUpdated() = suspendCoroutine<String> { continuation ->
        remoteConfig.activate().addOnCompleteListener {
            it.addOnSuccessListener {
                // Fetch starts only after activate succeeds, and the version is read once fetch
                // has finished either way.
                remoteConfig.fetch(true).addOnCompleteListener {
                    it.addOnSuccessListener {
                        continuation.resume(remoteConfig.updateWallLastCompatibleVersionAndroid())
                    }
                    it.addOnFailureListener {
                        continuation.resume(remoteConfig.updateWallLastCompatibleVersionAndroid())
                    }
                }
            }
            // If activate fails, no fetch is made and the value is read straight away.
            it.addOnFailureListener {
                continuation.resume(remoteConfig.updateWallLastCompatibleVersionAndroid())
            }
        }
    }


    fun startBillingManager() {
        billingManager.startBillingManager()
    }

    suspend fun cleanNearbyContacts() {
        contactsRepository.deleteAllNearbyContact()
    }

    fun currentUserFlow(): Flow<UserEntity> {
        return userRepository.getUserFlow()
    }

    suspend fun getCurrentUser(): UserEntity? {
        return userRepository.getUser()
    }

    /**
     * Returns the Job so callers can join or cancel the write; being in viewModelScope, it is
     * cancelled when the ViewModel is cleared.
     */
    fun updateUser(user: UserEntity): Job = viewModelScope.launch {
        userRepository.updateUser(user)
    }

    /**
     * Unlike zensazoNeedsToBeUpdated, this never checks whether activate or fetch succeeded; it
     * builds the map as soon as fetch completes.
     */
    suspend fun getUpgradeWallData() = suspendCoroutine<Map<String, String>> { continuation ->
        remoteConfig.activate().addOnCompleteListener {
            remoteConfig.fetch(true).addOnCompleteListener {
                // Spanish texts for Spanish locales, English otherwise
                val data = if (Locale.getDefault().getISO3Language() == "spa") {
                    mapOf<String, String>(
                        "title" to remoteConfig.updateWallTitleEs(),
                        "message_grace" to remoteConfig.updateWallMessageGracePeriodEs(),
                        "period_of_grace" to remoteConfig.updateWallGracePeriodInDays().toString(),
                        "skip_button" to remoteConfig.updateWallButtonSkipEs(),
                        "update_now_button" to remoteConfig.updateWallButtonUpdateEs(),
                        "final_message" to remoteConfig.updateWallMessageFinalEs()
                    )
                } else {
                    mapOf<String, String>(
                        "title" to remoteConfig.updateWallTitleEn(),
                        "message_grace" to remoteConfig.updateWallMessageGracePeriodEn(),
                        "period_of_grace" to remoteConfig.updateWallGracePeriodInDays().toString(),
                        "skip_button" to remoteConfig.updateWallButtonSkipEn(),
                        "update_now_button" to remoteConfig.updateWallButtonUpdateEn(),
                        "final_message" to remoteConfig.updateWallMessageFinalEn()
                    )
                }
                continuation.resume(data)
            }
        }
    }

    /**
     * Sealed, so a when over Event can be exhaustive; its only subtype carries the selected user.
     */
    sealed class Event {
        class UserSelection(val user: UserEntity) : Event()
    }

}
