/*
 * Sends one-shot events to the version screen: backStack queues BackSelected on a
 * ViewModelChannel, and the fragment reads it through the receive-only eventChannel and pops the
 * back stack.
 */
package me.zensazo.main.ux.help.ui.version

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class VersionAppViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun backStack(): Job = _eventChannel.sendAsync(Event.BackSelected)

    sealed class Event {
        object BackSelected : Event()
    }

}
