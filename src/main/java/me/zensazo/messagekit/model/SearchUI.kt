/*
 * Holds one search result row: a required chat room id and text color, optional id, name, date and
 * message, plus mutable position and click-listener slots.
 */
package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.SearchMessageAdapter

data class SearchUI(
    val id: String?,
    val chatRoomId: String,
    val name: String?,
    val date: String?,
    val message: String?,
    val textColor: Int,
    var adapterPosition: Int?,
    var onListItemViewClickListener: SearchMessageAdapter.OnListItemViewClickListener?,
)
