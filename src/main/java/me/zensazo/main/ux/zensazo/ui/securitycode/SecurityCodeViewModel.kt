/*
 * Holds the security code screen's button events and a contact lookup. Each click method sends one
 * event object on the channel that SecurityCodeFragment reads. getContact reads a contact from the
 * local data source.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class SecurityCodeViewModel @Inject constructor(
    private val localDataSource: ContactsLocalDataSource
) : BaseViewModel() {

    sealed class Event {
        object BackStack : Event()
        object ScanCode : Event()
        object ShowQrCode : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    fun getEventChannel(): ReceiveChannel<Event> = _eventChannel

    /**
     * Must be called from a coroutine; it only forwards the id to the local data source.
     */
    suspend fun getContact(contactId: String): ContactEntity? = localDataSource.findContactById(contactId)

    fun qrCodeClicked() {
        // The send's Job is dropped, so the click does not wait for delivery.
        _eventChannel.sendAsync(Event.ShowQrCode)
    }

    fun scanCode() {
        _eventChannel.sendAsync(Event.ScanCode)
    }

    fun backStack() {
        _eventChannel.sendAsync(Event.BackStack)
    }
}
