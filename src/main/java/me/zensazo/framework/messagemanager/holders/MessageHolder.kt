/*
 * Groups a conversation's payloads with a notification id and can be rebuilt from JSON through
 * Gson. Holders compare and hash by conversation id alone, with null ids equal, so sets and maps
 * keep one holder per conversation.
 */
package me.zensazo.framework.messagemanager.holders

import com.google.gson.Gson
import me.zensazo.messagekit.model.Payload

class MessageHolder(var conversationId: String?, var messages: ArrayList<Payload>, var notificationId: Int) {

    /**
     * Swaps in a new list, so code holding the old list keeps its contents.
     */
    fun clearMessages() { messages = ArrayList() }

    companion object {
        fun create(serializedData: String?): MessageHolder {
            return Gson().fromJson(serializedData, MessageHolder::class.java)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other?.javaClass == MessageHolder::class.java) {
            (other as MessageHolder).conversationId == conversationId
        } else false
    }

    override fun hashCode(): Int {
        return if (null != conversationId) {
            conversationId.hashCode()
        } else 0
    }
}
