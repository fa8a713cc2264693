/*
 * Logger whose minimum priority is VERBOSE, the lowest Android level, so it takes messages of
 * every priority and then drops them.
 */
package me.zensazo.transport.bluetooth

import android.util.Log
import me.zensazo.commons.utils.ILogger

class SilentLogger : AbstractLogger() {
    override val minLogPriority: Int
        get() = Log.VERBOSE

    // Discards every message.
    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {
    }
}
