/*
 * Holds the delete-account screen's logic: a back request and the deletion itself, each reported
 * to the fragment as an event on a channel that the fragment reads.
 */
package me.zensazo.main.ux.help.ui.deleteaccount

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val accountRepository: AccountManagementRepository
) : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Only the read side is public, so the fragment can receive events but not send them.
     */
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun backStack(): Job = _eventChannel.sendAsync(Event.BackSelected)

    /**
     * Deletes the account's data on this device, then tells the screen, which closes the session.
     */
    fun deleteAccount(): Job = viewModelScope.launch {
        accountRepository.deleteAccount()
        // This is reached only after deleteAccount returns; if it throws, the coroutine fails and
        // no event is sent.
        _eventChannel.send(Event.AccountDeleted)
    }

    sealed class Event {
        object BackSelected : Event()
        object AccountDeleted : Event()
    }
}
