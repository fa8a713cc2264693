/*
 * Gives the forum screen message counts and paged messages for a conversation by passing calls
 * straight to the repository. It reports back and send clicks as one-shot events through a
 * channel, which the view reads via getEventChannel and then acts on. clearPublicForum removes
 * local messages, using the fixed key "broadcast".
 */
package me.zensazo.main.ux.zensazo.ui.forum

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.zensazo.data.repository.MessageRepository
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class ForumViewModel @Inject constructor(
    private val messageRepository: MessageRepository
) : BaseViewModel() {

    sealed class Event {
        object BackStack : Event()
        object SendMessage : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    fun getEventChannel(): ReceiveChannel<Event> = _eventChannel

    fun getMessageCounterForConversation(conversationId: String): Flow<Int> {
        return messageRepository.getMessageCounterForConversation(conversationId)
    }

    /**
     * Suspends until the repository returns the page. The limit and offset values are passed
     * through unchanged.
     */
    suspend fun pagedConversation(
        conversationId: String,
        limit: Int,
        offset: Int
    ): List<MessageEntity> {
        return messageRepository.pagedConversation(conversationId, limit, offset)
    }

    /**
     * Returns the Job from sendAsync so callers can wait for or cancel delivery, whereas
     * onSendClicked discards it.
     */
    fun clickedBack(): Job = _eventChannel.sendAsync(Event.BackStack)

    fun onSendClicked() {
        _eventChannel.sendAsync(Event.SendMessage)
    }

    fun clearPublicForum() {
        // Launched in viewModelScope, so this work is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            messageRepository.localDeleteAllMessages("broadcast")
        }
    }
}
