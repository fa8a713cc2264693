package me.zensazo.main.ext

import android.content.Context
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity
import me.zensazo.main.R
import me.zensazo.main.ux.zensazo.ui.chat.ui.StatusList
import me.zensazo.main.ux.login.AvatarList
import me.zensazo.messagekit.bindingadapters.toDateString
import me.zensazo.messagekit.model.ChatUI
import me.zensazo.messagekit.recyclerview.ChatAdapter

/**
 * Converts a ChatRoomEntity to a ChatUI object.
 * @param adapterPosition the adapter position of the ChatUI item.
 * @param avatarResource the resource ID for the avatar.
 * @param statusResource the resource ID for the status icon.
 * @param onListItemViewClickListener the click listener for the ChatUI item.
 * @return a new ChatUI object with the data from the given ChatRoomEntity.
 */
fun ChatRoomEntity.toChatUI(
    adapterPosition : Int?,
    avatarResource : Int,
    statusResource : Int,
    onListItemViewClickListener : ChatAdapter.OnListItemViewClickListener?
) = ChatUI(
    conversationId = this.Id,
    avatar = avatarResource,
    senderName = this.chatRoomName,
    lastMessageStatus = statusResource,
    lastMessage = this.lastMessage,
    time = this.updatedAt!!.toDateString(),
    isActive = this.status,
    isBlocked = false,
    unreadMessage = this.counter,
    marker = this.mark,
    messageType = this.lastMessageType,
    textColor = R.color.text_color,
    adapterPosition = adapterPosition,
    onListItemViewClickListener = onListItemViewClickListener
)

/**
 * Converts a list of ChatRoomEntity objects to a list of ChatUI objects.
 * @param context the context to get associated resources.
 * @return a list of ChatUI objects based on the given list of ChatRoomEntity objects.
 */
fun List<ChatRoomEntity>.toChatUIList(context: Context) = mutableListOf<ChatUI>().apply {
    // An entity with no matching avatar or status is skipped, so the output may be shorter than
    // the input.
    this@toChatUIList.forEach { item ->
        if (item != null) {
            // first() throws NoSuchElementException when nothing matches. A null updatedAt throws
            // inside toChatUI. This catch absorbs both and drops only that item.
            try {
                // Find the matching avatar resource and status resource for the given ChatRoomEntity
                val avatarModel = AvatarList.generate(context).first {
                    // Avatars are matched by id. The avatar and status lists are regenerated for
                    // every entity.
                    it.avatarId == item.chatRoomAvatar
                }

                val avatarResource = avatarModel.avatarDirection

                val statusModel = StatusList.generate(context).first {
                    // The stored status is an ordinal, so reordering the status enum changes which
                    // resource every saved room shows.
                    it.messageStatus.ordinal == item.lastMessageStatus
                }

                val statusResource = statusModel.statusResourceDirection

                // Add the converted ChatUI object to the list
                add(item.toChatUI(
                    adapterPosition = null,
                    avatarResource = avatarResource,
                    statusResource = statusResource,
                    onListItemViewClickListener = null
                ))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
