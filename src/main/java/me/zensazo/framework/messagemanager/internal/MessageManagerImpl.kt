package me.zensazo.framework.messagemanager.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.MessageRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.framework.messagemanager.MessageManager
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.framework.messagemanager.ext.toContactEntity
import me.zensazo.framework.messagemanager.holders.MessageHolder
import me.zensazo.framework.messagemanager.utils.toBool
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.Message
import me.zensazo.messagekit.model.Payload

/**
 * Keeps the app's side of messaging: direct and broadcast messages with their status, the queue of
 * direct messages waiting to go out, the sender's contact and chat room, and the notification of a
 * new message. Work started by the non-suspending calls runs on its own IO scope.
 */
class MessageManagerImpl(
    internal val context: Context,
    internal val contactsRepository: ContactsRepository,
    private val messageRepository: MessageRepository,
    private val chatRoomRepository: ChatRoomRepository,
    internal val userRepository: UserRepository,
    internal val sessionRepository: SessionRepository
) : MessageManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One holder per conversation with a notification showing; its messages are the lines of that
     * notification.
     */
    private val messageHolders = ArrayList<MessageHolder>()

    override fun newBroadcastMessageReceived(payload: BroadcastPayload, messageId: String, senderId: String) {
        scope.launch {
            // An unknown sender has no contact and is stored.
            if (contactsRepository.findContactById(senderId)?.isBlocked == true) return@launch
            messageRepository.localAddMessage(
                MessageEntity(
                    messageId, BROADCAST_CONVERSATION, MessageStatus.STATUS_RECEIVED.ordinal, senderId,
                    payload.senderNickname, payload.senderName, payload.senderAvatar, BROADCAST_CONVERSATION,
                    "", "", 0, payload.message, Message.OtherTextWithAvatarViewType, payload.createdOn, payload.createdOn
                )
            )
        }
    }

    /**
     * The message, stored when it was queued, has gone out.
     */
    override fun handleNewDirectMessageSent(messageId: String, payload: Payload) {
        updateMessageStatus(messageId, MessageStatus.STATUS_SENT)
    }

    /**
     * Unlike a received broadcast, the second timestamp is the local send time, not createdOn.
     */
    override fun handleNewBroadcastMessageSent(messageId: String, payload: BroadcastPayload, senderId: String) {
        scope.launch {
            messageRepository.localAddMessage(
                MessageEntity(
                    messageId, BROADCAST_CONVERSATION, MessageStatus.STATUS_SENT.ordinal, senderId,
                    payload.senderNickname, payload.senderName, payload.senderAvatar, BROADCAST_CONVERSATION,
                    "", "", 0, payload.message, Message.MeTextWithAvatarViewType, payload.createdOn, System.currentTimeMillis()
                )
            )
        }
    }

    /**
     * Nothing is stored from a blocked sender. The sender's contact is created or brought up to
     * date first (validateContactData, which also vibrates or plays the sound); completion gets the
     * identifier once the message is stored.
     */
    override fun newDirectMessageReceived(
        payload: Payload,
        messageId: String,
        from: String,
        identifier: Int,
        completion: (Int) -> Unit
    ) {
        scope.launch {
            // A null result stops here: nothing is stored and completion is never called.
            if (validateContactData(from, payload, identifier) == null) return@launch
            // With no stored user the receiver id is empty; a missing dateSent falls back to
            // createdOn.
            val message = MessageEntity(
                messageId, from, MessageStatus.STATUS_RECEIVED.ordinal, from, payload.senderNickName,
                payload.sender, payload.senderAvatar, userRepository.getUser()?.id.orEmpty(),
                payload.receiverNickName, payload.receiver, payload.receiverAvatar, payload.message.orEmpty(),
                Message.OtherTextViewType, payload.createdOn, payload.dateSent ?: payload.createdOn
            )
            // The message is stored before its chat room is updated, and completion runs only
            // after both.
            messageRepository.localAddMessage(message)
            updateChatRoom(from, payload.sender, payload.senderAvatar, message, received = true)
            completion(identifier)
        }
    }

    override fun deleteMessageProcess(messageId: String) {
        scope.launch { messageRepository.localDeleteMessage(messageId) }
    }

    override suspend fun getMessage(messageId: String): MessageEntity? =
        messageRepository.localGetMessageWithUUID(messageId)

    /**
     * Stores a direct message as queued until the SDK reports it sent or failed; a receiver not yet
     * among the contacts becomes one.
     */
    override suspend fun enqueueMessage(messageId: UUID, contactId: String?, message: Payload): Result<String> {
        // A null receiver fails without storing anything.
        if (contactId == null) return Result.failure(Exception("No receiver for message $messageId"))
        // SENT_MESSAGE_KEY makes createNewContact build the contact from the receiver fields.
        validateContactData(contactId, message, SENT_MESSAGE_KEY)
        val entity = MessageEntity(
            messageId.toString(), contactId, MessageStatus.STATUS_QUEUED.ordinal,
            userRepository.getUser()?.id.orEmpty(), message.senderNickName, message.sender, message.senderAvatar,
            contactId, message.receiverNickName, message.receiver, message.receiverAvatar, message.message.orEmpty(),
            Message.MeTextViewType, message.createdOn, message.dateSent ?: message.createdOn
        )
        messageRepository.localAddMessage(entity)
        updateChatRoom(contactId, message.receiver, message.receiverAvatar, entity, received = false)
        return Result.success(messageId.toString())
    }

    /**
     * Statuses are stored as enum ordinals, so reordering or inserting MessageStatus constants
     * changes the meaning of rows already stored. The update runs on the scope and is not finished
     * when this returns.
     */
    override fun updateMessageStatus(messageId: String, status: MessageStatus) {
        scope.launch { messageRepository.localUpdateMessageStatus(messageId, status.ordinal) }
    }

    /**
     * Shown only when the user's general notifications are on and the sender is not blocked; the
     * messages of one conversation share one notification.
     */
    @SuppressLint("MissingPermission")
    override fun createMessageNotification(message: Payload, from: String) {
        scope.launch {
            // A missing session config or flag counts as off.
            if (sessionRepository.currentSessionConfig?.generalNotifications?.toBool() != true) return@launch
            if (contactsRepository.findContactById(from)?.isBlocked == true) return@launch
            // Launches run at once on IO threads, so the holder list is touched only under its
            // lock. String.hashCode is deterministic, so a conversation keeps the same
            // notification id across calls.
            val holder = synchronized(messageHolders) {
                messageHolders.find { it.conversationId == from }?.apply { messages.add(message) }
                    ?: MessageHolder(from, NewMessageList(message), from.hashCode()).also { messageHolders.add(it) }
            }
            val manager = NotificationManagerCompat.from(context)
            // Re-creating an existing channel leaves the user's settings for it unchanged, so
            // doing it on every message is harmless.
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(MESSAGE_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setName(MESSAGE_CHANNEL_NAME)
                    // The sound and the vibration are the app's own, per the user's settings.
                    .setSound(null, null)
                    .setVibrationEnabled(false)
                    .build()
            )
            val style = NotificationCompat.InboxStyle()
            holder.messages.forEach { style.addLine(it.message) }
            // Without a launch intent the notification gets no content intent.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            manager.notify(
                holder.notificationId,
                NotificationCompat.Builder(context, MESSAGE_CHANNEL_ID)
                    .setSmallIcon(context.applicationInfo.icon)
                    .setContentTitle(message.sender)
                    .setContentText(message.message)
                    .setStyle(style)
                    .setNumber(holder.messages.size)
                    .setAutoCancel(true)
                    .setContentIntent(launch?.let {
                        // The request code is the notification id, so each conversation keeps its
                        // own PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12
                        // and above.
                        PendingIntent.getActivity(context, holder.notificationId, it, PendingIntent.FLAG_IMMUTABLE)
                    })
                    .build()
            )
        }
    }

    override fun setMessageAsReceived(messageId: String) = updateMessageStatus(messageId, MessageStatus.STATUS_RECEIVED)

    /**
     * A null list counts as empty; read messages have a different status and are left out.
     */
    override suspend fun receivedMessagesList(contactId: String): List<MessageEntity> =
        messageRepository.localGetAllMessages(contactId).orEmpty()
            .filter { it.status == MessageStatus.STATUS_RECEIVED.ordinal }

    override suspend fun getLastSentMessageFromConversation(conversationId: String): MessageEntity? =
        messageRepository.localGetLastSentMessageFromConversation(conversationId)

    /**
     * A message read takes down its conversation's notification.
     */
    override fun setMessageAsReaded(messageId: String) {
        scope.launch {
            messageRepository.localUpdateMessageStatus(messageId, MessageStatus.STATUS_READ.ordinal)
            // The status is written even when the message is then not found.
            val conversationId = messageRepository.localGetMessageWithUUID(messageId)?.chatRoomId ?: return@launch
            // The message's chatRoomId must equal the id the holder was keyed by, or the
            // notification stays up.
            synchronized(messageHolders) { messageHolders.find { it.conversationId == conversationId } }?.let {
                // The holder is emptied but kept, so the conversation's next message reuses its
                // notification id.
                it.clearMessages()
                NotificationManagerCompat.from(context).cancel(it.notificationId)
            }
        }
    }

    /**
     * Logs out on the app's backend unless the session itself closed, and takes down the message
     * notifications.
     */
    override fun closeSession(fromSession: Boolean) {
        scope.launch {
            logoutUnlessFromSession(fromSession)
            // Cancelling and clearing under one lock means a holder added meanwhile is either
            // cancelled or kept whole.
            synchronized(messageHolders) {
                messageHolders.forEach { NotificationManagerCompat.from(context).cancel(it.notificationId) }
                messageHolders.clear()
            }
        }
    }

    override fun setMessageAsSent(messageId: String) = updateMessageStatus(messageId, MessageStatus.STATUS_SENT)

    override suspend fun getMessageQueue(): List<MessageEntity> =
        messageRepository.localGetAllQueuedMessages().orEmpty()

    /**
     * The stored contact takes the sender's avatar and names from the payload.
     */
    internal suspend fun updateContactData(payload: Payload, contact: ContactEntity): Result<Int> =
        contactsRepository.updateContactUseCase(payload.toContactEntity(contact.id).apply { isBlocked = contact.isBlocked })

    /**
     * A received message makes its sender the contact; a sent one, its receiver.
     */
    internal suspend fun createNewContact(to: String, payload: Payload, identifier: Int): Result<Int> =
        contactsRepository.createContactUseCase(
            if (identifier == RECEIVED_MESSAGE_KEY) payload.toContactEntity(to)
            else ContactEntity(to, payload.receiverAvatar, payload.receiver, payload.receiverNickName, false)
        )

    /**
     * The conversation's chat room shows its last message; a received one counts as unread.
     */
    private suspend fun updateChatRoom(id: String, name: String, avatar: Int, message: MessageEntity, received: Boolean) {
        val unread = if (received) 1 else 0
        val room = chatRoomRepository.localFindChatRoom(id)
        if (room == null) {
            chatRoomRepository.localCreateChatRoom(
                ChatRoomEntity(
                    id, name, avatar, message.message, message.status, message.messageType,
                    System.currentTimeMillis(), received, unread, unread
                )
            )
        } else {
            // Status stays true once a message has been received. Counter grows by one per
            // received message, and mark becomes 1 on receipt and is otherwise kept.
            chatRoomRepository.localUpdateChatRoom(
                room.copy(
                    chatRoomName = name, chatRoomAvatar = avatar, lastMessage = message.message,
                    lastMessageStatus = message.status, lastMessageType = message.messageType,
                    updatedAt = System.currentTimeMillis(), status = room.status || received,
                    counter = room.counter + unread, mark = if (received) 1 else room.mark
                )
            )
        }
    }

    companion object {
        /**
         * ZensazoService passes 0 (its RECEIVED_MESSAGE_KEY) for a message received.
         */
        const val RECEIVED_MESSAGE_KEY = 0
        /**
         * Any value other than RECEIVED_MESSAGE_KEY makes createNewContact treat the message as
         * sent.
         */
        const val SENT_MESSAGE_KEY = 1
        const val BROADCAST_CONVERSATION = "broadcast"
        /**
         * Changing this id creates a new channel, and the user's settings on the old one no longer
         * apply.
         */
        const val MESSAGE_CHANNEL_ID = "zensazo_messages"
        const val MESSAGE_CHANNEL_NAME = "Messages"
    }
}
