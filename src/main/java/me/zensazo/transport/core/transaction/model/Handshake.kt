/*
 * Read-only handshake record with a timestamp, a string id and an integer type.
 */
package me.zensazo.transport.core.transaction.model

interface Handshake {
    val timestamp: Long
    val id: String
    val type: Int
}
