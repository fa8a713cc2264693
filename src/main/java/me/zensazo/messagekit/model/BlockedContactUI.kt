/*
 * Pairs a blocked contact's display fields with a mutable, nullable list position and click
 * listener from BlockedContactAdapter.
 */
package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.BlockedContactAdapter

data class BlockedContactUI(
  val contactId: String,
  val avatar: Int,
  val senderName: String,
  var phone: String,
  val textColor: Int,
  var adapterPosition: Int?,
  var onListItemViewClickListener: BlockedContactAdapter.OnListItemViewClickListener?,
)
