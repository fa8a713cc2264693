/*
 * Turns each tap on the help screen into one event sent over a channel that HelpFragment reads.
 * The view model keeps no other state, and every action returns the Job of its send.
 */
package me.zensazo.main.ux.help.ui.help

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

/**
 * The help screen: back, and the event of each entry it opens.
 */
@HiltViewModel
class HelpViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun backStack(): Job = _eventChannel.sendAsync(Event.BackSelected)

    fun openFAQ(): Job = _eventChannel.sendAsync(Event.OpenFAQ)

    // Privacy policy
    fun openPP(): Job = _eventChannel.sendAsync(Event.OpenPrivacyPolicy)

    // Terms and conditions
    fun openTAC(): Job = _eventChannel.sendAsync(Event.OpenTerms)

    fun openVersion(): Job = _eventChannel.sendAsync(Event.OpenVersion)

    /**
     * This only opens the deletion screen, and the deletion itself runs in DeleteAccountViewModel.
     */
    fun openDeleteAccount(): Job = _eventChannel.sendAsync(Event.OpenDeleteAccount)

    /**
     * Each event is a singleton object that carries no data, so the fragment tells them apart by
     * type alone.
     */
    sealed class Event {
        object BackSelected : Event()
        object OpenFAQ : Event()
        object OpenPrivacyPolicy : Event()
        object OpenTerms : Event()
        object OpenVersion : Event()
        object OpenDeleteAccount : Event()
    }
}
