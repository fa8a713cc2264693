/*
 * Exposes the chats tab's data as flows from the repositories: chat rooms, nearby contacts and the
 * broadcast message counter. It also turns the forum card's tap into an OpenPublicForum event,
 * which ChatFragment receives and navigates on.
 */
package me.zensazo.main.ux.zensazo.ui.chat

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import me.zensazo.data.repository.MessageRepository
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val messagesRepository: MessageRepository
) : BaseViewModel() {

    sealed class Event {
        object OpenPublicForum : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    fun getEventChannel(): ReceiveChannel<Event> = _eventChannel

    fun chatRooms(): Flow<List<ChatRoomEntity>> = chatRoomRepository.localChatRooms()

    fun nearbyContacts(): Flow<List<NearbyContactsEntity>> = contactsRepository.getAllNearbyContacts()

    /**
     * Counts messages in the conversation with the id broadcast, the same id the forum screen
     * pages through.
     */
    fun publicForumCounter(): Flow<Int> = messagesRepository.getMessageCounterForConversation("broadcast")

    fun openPublicForum() {
        _eventChannel.sendAsync(Event.OpenPublicForum)
    }
}
