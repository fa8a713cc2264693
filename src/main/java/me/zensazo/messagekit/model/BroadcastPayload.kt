/*
 * Carries a broadcast message with its sender details; @Serializable lets kotlinx.serialization
 * encode and decode it.
 */
package me.zensazo.messagekit.model

import kotlinx.serialization.Serializable

@Serializable
data class BroadcastPayload(
  val senderName: String,
  val senderNickname: String,
  val senderAvatar: Int,
  val message: String,
  val createdOn: Long
)
