/*
 * Handles the agree step of the permissions screen. Each click saves 0 with saveBtQuestion, then
 * emits AgreeClicked on an event channel that the screen consumes.
 */
package me.zensazo.main.ux.permissions

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import me.zensazo.data.repository.SessionRepository
import me.zensazo.main.channel.ViewModelChannel

@HiltViewModel
class PermissionsViewModel @Inject constructor(
  val sessionRepository: SessionRepository
) : ViewModel() {

  private val _eventChannel = ViewModelChannel<Event>(this)
  /**
   * Exposed only as a ReceiveChannel, so only this view model can send events.
   */
  val eventChannel: ReceiveChannel<Event>
    get() = _eventChannel

  fun agreeButtonClicked() {
    sessionRepository.saveBtQuestion(0)
    _eventChannel.sendAsync(Event.AgreeClicked)
  }

  sealed class Event {
    object AgreeClicked : Event()
  }
}
