/*
 * Logging contract whose messages are built lazily by a Loggable callback.
 */
package me.zensazo.commons.utils

interface ILogger {
    val minLogPriority: Int

    fun log(priority: Int, traits: String? = null, message: Loggable)

    fun interface Loggable {
        fun log(): String
    }
}
