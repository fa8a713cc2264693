/*
 * Builds the payloads for outgoing messages. A broadcast payload holds only the sender's fields,
 * and a direct payload pairs the sender's fields with the recipient contact's. Both stamp the
 * current time in milliseconds and wrap the result in a Result. Any exception is printed and then
 * replaced by a failure with a fixed message.
 */
package me.zensazo.framework.messagemanager.utils

import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.messagekit.enum_.MessageStatus
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.Payload

/**
 * The broadcast payload carries no recipient fields and no status.
 */
suspend fun payloadForBroadcastMessage(
    message: String,
    from: UserEntity
): Result<BroadcastPayload> {
    return try {
        val currentDate = System.currentTimeMillis()
        Result.success(
            BroadcastPayload(
                from.displayName,
                from.userAlias,
                from.avatar,
                message,
                currentDate
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(Exception("Failed to build Broadcast Payload"))
    }
}

suspend fun payloadForDirectMessage(
    message: String,
    to: ContactEntity,
    from: UserEntity
): Result<Payload> {
    return try {
        val currentDate = System.currentTimeMillis()
        // Starts the message as queued, stored as the enum's ordinal. The clock is read twice, so
        // the two timestamps can differ by a few milliseconds.
        Result.success(
            Payload(
                from.displayName,
                from.userAlias,
                from.avatar,
                to.displayName,
                to.nickname,
                to.avatar,
                message,
                currentDate,
                MessageStatus.STATUS_QUEUED.ordinal,
                System.currentTimeMillis()
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(Exception("Failed to create payload for Direct Message"))
    }

}
