package me.zensazo.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import me.zensazo.commons.utils.DateUtils
import me.zensazo.logger.enum_.ZensazoModule

/**
 * The SDK's log: each line goes to the device log, tagged with the module it comes from, and to
 * the log file in the app's files when there is a context.
 */
class ZensazoLoggerManager(private val context: Context? = null) {
    /**
     * Synchronized so that lines written from several threads reach the file whole and in order;
     * the module provides a single instance.
     */
    @Synchronized
    fun log(priority: Int, module: ZensazoModule, message: String, json: String?) {
        // For example, message "sent" and json {"id":1} give the line "sent {"id":1}".
        val line = if (json == null) message else "$message $json"
        Log.println(priority, "Zensazo-${module.name}", line)
        // With no context the line goes to the device log only.
        getLogFile()?.appendText("${DateUtils.getCurrentDateTime()} ${module.name} $priority: $line\n")
    }

    @Throws(IOException::class)
    fun getLogFile(): File? = context?.let { File(it.filesDir, "zensazo.log") }
}
