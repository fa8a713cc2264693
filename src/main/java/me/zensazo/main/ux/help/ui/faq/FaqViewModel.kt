/*
 * Gives the FAQ screen a back action that the fragment receives as an event over a channel, of
 * which only the read side is public.
 */
package me.zensazo.main.ux.help.ui.faq

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class FaqViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun backStack(): Job = _eventChannel.sendAsync(Event.BackSelected)

    sealed class Event {
        object BackSelected : Event()
    }
}
