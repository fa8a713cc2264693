/*
 * Message statuses; reordering entries changes each one's ordinal.
 */
package me.zensazo.messagekit.enum_

enum class MessageStatus {
    STATUS_ERROR,
    STATUS_QUEUED,
    STATUS_SENT,
    STATUS_READ,
    STATUS_RECEIVED,
    SDK_DELIVERED
}
