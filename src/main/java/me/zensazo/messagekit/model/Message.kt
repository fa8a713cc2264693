package me.zensazo.messagekit.model

import me.zensazo.messagekit.enum_.MessageStatus
import me.zensazo.messagekit.enum_.MessageSupportType

/**
 * Message data class is an data type to represent message
 *
 * @param UUID UUID of an message
 * @param senderId UUID of sender of the message
 * @param receiverId UUID of receiver of the message
 * @param message Message which has to be sent
 * @param content raw content which has been received
 * @param createdOn Epoc which message is created on
 * @param status of message
 * @param type of an message
 * @param dateSent Epoc at which message is sent
 * @param conversationId ID of an conversation to which message belongs to
 */
data class Message(
    val UUID: String,
    val senderId: String,
    val receiverId: String,
    val message: ByteArray,
    val content: ByteArray,
    val createdOn: Long,
    var status: MessageStatus,
    val type: MessageSupportType,
    val dateSent: Long,
    val conversationId: String
) {

    /**
     * Prints the arrays' bytes instead of their identity hashes, for example "[1, 2]".
     */
    override fun toString(): String {
        return "Message(UUID=${UUID}, senderId=$senderId, receiverId=$receiverId, " +
                "message=${message.contentToString()}, content=${content.contentToString()}, createdOn=$createdOn, status=$status, type=$type, " +
                "dateSent=$dateSent, conversationId=$conversationId)"
    }

    /**
     * Two messages are equal whenever their UUIDs match, even if status, content or any other
     * field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a Message.
        if (javaClass != other?.javaClass) return false

        other as Message

        // The byte arrays are left out, since data-class equality would compare them by reference
        // rather than content.
        if (UUID != other.UUID) return false

        return true
    }

    /**
     * Hashes only UUID so it stays consistent with equals; a status change never alters the hash.
     */
    override fun hashCode(): Int {
        return UUID.hashCode()
    }

    /**
     * Numbering is not in declaration order: with-avatar variants are 2 (other) and 3 (me).
     */
    companion object {
        /**
         * Defines viewType for other text type with no avatar
         */
        const val OtherTextViewType: Int = 0

        /**
         * Defines viewType for me text type messages
         */
        const val MeTextViewType: Int = 1

        /**
         * Defines viewType for me text with avatar
         */
        const val MeTextWithAvatarViewType: Int = 3

        /**
         * Defines viewType for other text message with avatar
         */
        const val OtherTextWithAvatarViewType: Int = 2

        /**
         * Defines viewType for public forum welcome message
         */
        const val PublicForumWelcomeViewType: Int = 4

        /**
         * Defines viewType for warning message received / sent
         */
        const val WarningMessageViewType: Int = 5

        /**
         * Defines viewType for warning message Bluetooth off warning
         */
        const val BTOffWarningViewType: Int = 6
    }
}
