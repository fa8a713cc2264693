/*
 * Enumerates the states a message can report, from error through SDK delivery.
 */
package me.zensazo.framework.messagemanager.enum_

enum class MessageStatus {
    STATUS_ERROR,
    STATUS_QUEUED,
    STATUS_SENT,
    STATUS_READ,
    STATUS_RECEIVED,
    SDK_DELIVERED
}
