/*
 * Kinds of message content: plain text or multimedia.
 */
package me.zensazo.messagekit.enum_

enum class MessageSupportType {
    TEXT, MULTIMEDIA
}
