/*
 * Turns the SDK screen's clicks into events on a channel that SdkFragment reads, with one event
 * object per click.
 */
package me.zensazo.main.ux.zensazo.ui.sdk

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class SdkViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    /**
     * Callers may ignore the returned Job of the send.
     */
    fun sdkButtonClicked(): Job = _eventChannel.sendAsync(Event.SdkInfo)

    fun backClicked(): Job = _eventChannel.sendAsync(Event.BackSelected)

    /**
     * The subtypes are objects, so an event carries no data and compares by identity.
     */
    sealed class Event {
        object SdkInfo : Event()
        object BackSelected : Event()
    }
}
