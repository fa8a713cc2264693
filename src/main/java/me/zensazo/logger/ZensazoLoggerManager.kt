package me.zensazo.logger

import android.util.Log
import me.zensazo.logger.enum_.ZensazoModule

/**
 * The SDK's log: each line goes to the device log, tagged with the module it comes from.
 */
class ZensazoLoggerManager {
    fun log(priority: Int, module: ZensazoModule, message: String, json: String?) {
        Log.println(priority, "Zensazo-${module.name}", if (json == null) message else "$message $json")
    }
}
