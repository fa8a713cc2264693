/*
 * Holds one contact row's data: fixed identity and two avatars, a changeable nickname and status,
 * and optional invite and item click listeners from ContactAdapter.
 */
package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.ContactAdapter

/**
 * isDeviceContact is nullable but defaults to false when omitted; data-class equality still
 * compares every property, listeners included.
 */
data class ContactUI(
        val conversationId: String,
        val avatar: Int,
        val adapterAvatar: Int,
        val name: String,
        var nickname: String,

        var isActive: Boolean,
        var isBlocked: Boolean,
        var textColor: Int,
        var adapterPosition: Int?,

        var buttonInviteListener: ContactAdapter.OnInviteButtonClickListener?,
        var onListItemViewClickListener: ContactAdapter.OnListItemViewClickListener?,

        var isDeviceContact: Boolean? = false
)
