/*
 * Defines the Room row for one chat room, mapping each property to a chatroom_-prefixed column
 * that the DAO's raw SQL names directly.
 */
package me.zensazo.framework.databasemanager.entities.chatrooms

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name, ChatRoomEntity, as the queries expect; updatedAt may
 * be null, and such rows sort last under the DAO's chatroom_updated DESC ordering.
 */
@Entity
data class ChatRoomEntity(
    @ColumnInfo(name = "chatroom_id")
    @PrimaryKey
    var Id: String,
    @ColumnInfo(name = "chatroom_name")
    var chatRoomName: String,
    @ColumnInfo(name = "chatroom_avatar")
    var chatRoomAvatar: Int,
    @ColumnInfo(name = "chatroom_last_message")
    var lastMessage: String,
    @ColumnInfo(name = "chatroom_last_message_status")
    var lastMessageStatus: Int,
    @ColumnInfo(name = "chatroom_last_message_type")
    var lastMessageType: Int,
    @ColumnInfo(name = "chatroom_updated")
    var updatedAt: Long?,
    @ColumnInfo(name = "chatroom_status")
    var status: Boolean,
    @ColumnInfo(name = "chatroom_counter")
    var counter: Int,
    @ColumnInfo(name = "chatroom_mark")
    var mark: Int,
)
