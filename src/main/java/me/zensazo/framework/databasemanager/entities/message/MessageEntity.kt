package me.zensazo.framework.databasemanager.entities.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One direct or broadcast message. chatroom_id is the conversation: the contact's id for a direct
 * chat, "broadcast" for the forum. message_status holds the MessageStatus ordinal.
 */
@Entity
data class MessageEntity(
    @PrimaryKey
    @ColumnInfo(name = "message_id")
    var messageId: String,
    @ColumnInfo(name = "chatroom_id")
    var chatRoomId: String,
    @ColumnInfo(name = "message_status")
    var status: Int,
    @ColumnInfo(name = "sender_id")
    var senderId: String,
    @ColumnInfo(name = "sender_nickname")
    var senderNickName: String,
    @ColumnInfo(name = "sender_name")
    var senderName: String,
    @ColumnInfo(name = "sender_avatar")
    var senderAvatar: Int,
    @ColumnInfo(name = "receiver_id")
    var receiverId: String,
    @ColumnInfo(name = "receiver_nickname")
    var receiverNickName: String,
    @ColumnInfo(name = "receiver_name")
    var receiverName: String,
    @ColumnInfo(name = "receiver_avatar")
    var receiverAvatar: Int,
    @ColumnInfo(name = "message")
    var message: String,
    @ColumnInfo(name = "message_type")
    var messageType: Int,
    @ColumnInfo(name = "created_on")
    var createdOn: Long,
    @ColumnInfo(name = "date_sent")
    var dateSent: Long
)
