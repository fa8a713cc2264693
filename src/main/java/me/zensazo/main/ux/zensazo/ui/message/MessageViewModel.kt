/*
 * Gives MessageFragment the repository's counter flow and paged reads for one conversation, and
 * marks its received messages read. The click methods put an event on a channel and return at
 * once, and the fragment drains that channel and does the work.
 */
package me.zensazo.main.ux.zensazo.ui.message

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import me.zensazo.data.repository.MessageRepository
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.framework.messagemanager.MessageManager
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class MessageViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val messageManager: MessageManager
) : BaseViewModel() {

    /**
     * Each event is handled in MessageFragment's event loop.
     */
    sealed class Event {
        object BackStack : Event()
        object SendMessage : Event()
        object Unblock : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    fun getEventChannel(): ReceiveChannel<Event> = _eventChannel

    fun getMessageCounterForConversation(conversationId: String): Flow<Int> =
        messageRepository.getMessageCounterForConversation(conversationId)

    suspend fun pagedConversation(conversationId: String, limit: Int, offset: Int): List<MessageEntity> =
        messageRepository.pagedConversation(conversationId, limit, offset)

    /**
     * Marks the contact's received messages as read and the chat room as seen.
     */
    suspend fun markConversationAsRead(contactId: String) {
        // Every received message of this contact is marked one at a time, in list order.
        messageManager.receivedMessagesList(contactId).forEach { messageManager.setMessageAsReaded(it.messageId) }
        chatRoomRepository.localMarkChatRoom(contactId, 0, 0)
    }

    fun backStack() {
        _eventChannel.sendAsync(Event.BackStack)
    }

    fun onSendClicked() {
        _eventChannel.sendAsync(Event.SendMessage)
    }

    fun unblockClicked() {
        _eventChannel.sendAsync(Event.Unblock)
    }
}
