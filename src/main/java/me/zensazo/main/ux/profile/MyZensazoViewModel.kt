/*
 * Turns profile-screen clicks into events on a channel that the screen reads. Some clicks first
 * load the stored user on the IO dispatcher. updateUser sends an edited user to the account
 * repository and maps the HTTP status to a message. It writes the user locally only after a 200
 * response.
 */
package me.zensazo.main.ux.profile

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class MyZensazoViewModel @Inject constructor(
    private val accountRepository: AccountManagementRepository,
    @ApplicationContext private val context: Context) : BaseViewModel() {

    /**
     * Only the receive-only view below is public, so events flow one way, from the view model to
     * the UI.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)

    val eventChannel: ReceiveChannel<Event> = _eventChannel

    init {
        registerAnalyticsEvent("myProfileView")
    }

    fun backClicked() = _eventChannel.sendAsync(Event.BackStack)

    /**
     * Save, cancel and update all read the stored user off the main thread and send nothing when
     * it is null.
     */
    fun saveClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getUser()?.let {
                _eventChannel.sendAsync(Event.SaveProfile(it))
            }
        }
    }

    fun cancelClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getUser()?.let {
                _eventChannel.sendAsync(Event.Cancel(it))
            }
        }
    }

    fun updateUserClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getUser()?.let {
                _eventChannel.sendAsync(Event.UpdateUser(it))
            }
        }
    }

    fun logOutClicked() = viewModelScope.launch {
        _eventChannel.sendAsync(Event.Logout)
    }

    // Calls function with null on success, or with an error message to show otherwise.
    suspend fun updateUser(user: UserEntity, function: (String?) -> Unit) =
        withContext(Dispatchers.IO) {
            try {
                val result = accountRepository.updateAccount(user)
                // Only 200 falls through to the local write and the null callback. 400 and 409 get
                // localized messages and any other code gets the response message; each returns
                // early, so the stored user stays unchanged.
                when (result.code()) {
                    200 -> {}
                    400 -> {
                        function(context.getString(R.string.update_account_error_invalidCharacter))
                        return@withContext
                    }
                    409 -> {
                        function(context.getString(R.string.update_account_error_usernameExist))
                        return@withContext
                    }
                    else -> {
                        function("Internet error: ${result.message()}")
                        return@withContext
                    }
                }
                userRepository.updateUser(user)
                function(null)
            } catch (e: Exception) {
                function("Something went wrong updating your information, please try again later")
            }
        }

    fun getUser() {
        viewModelScope.launch {
            // Unlike the click handlers, this substitutes an empty UserEntity, so UserSelection is
            // always sent.
            val user = userRepository.getUser() ?: UserEntity()
            _eventChannel.sendAsync(Event.UserSelection(user))
        }
    }

    sealed class Event {
        data object BackStack: Event()
        data object Logout: Event()
        class UserSelection(val user: UserEntity): Event()
        class SaveProfile(val user: UserEntity): Event()
        class Cancel(val user: UserEntity): Event()
        class UpdateUser(val user: UserEntity): Event()
    }
}
