/*
 * Holds one nearby contact's display data for a list adapter, along with its mutable active flag,
 * click listener, position and text color.
 */
package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.NearbyAdapter

/**
 * Data-class equality covers the mutable fields too.
 */
data class NearbyUI(val contactUuid: String,
                    val nickName: String,
                    val avatar: Int,
                    val avatarResource: Int?,
                    val displayName: String,
                    var isActive: Boolean,
                    var onListItemViewClickListener: NearbyAdapter.OnListItemViewClickListener?,
                    var adapterPosition: Int?,
                    var textColor: Int)
