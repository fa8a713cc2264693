/*
 * Each open method puts its event on the channel and returns the Job of that send. ProfileFragment
 * reads eventChannel and maps each event to one navigation action.
 */
package me.zensazo.main.ux.zensazo.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

/**
 * The account hub: each entry of the screen sends the event of the screen it opens.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun openRemoveAds(): Job = _eventChannel.sendAsync(Event.OpenRemoveAds)

    fun openSDKInfo(): Job = _eventChannel.sendAsync(Event.OpenSDKInfo)

    fun openMyProfile(): Job = _eventChannel.sendAsync(Event.OpenMyProfile)

    fun openSettings(): Job = _eventChannel.sendAsync(Event.OpenSettings)

    fun openHelp(): Job = _eventChannel.sendAsync(Event.OpenHelp)

    /**
     * The events carry no data, so each one is a single object.
     */
    sealed class Event {
        object OpenRemoveAds : Event()
        object OpenSDKInfo : Event()
        object OpenMyProfile : Event()
        object OpenSettings : Event()
        object OpenHelp : Event()
    }
}
