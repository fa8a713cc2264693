package me.zensazo.main.log

import android.util.Log
import timber.log.Timber

/**
 * Release builds: only warnings and errors reach the device log.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A plain Tree infers no tag, so without Timber.tag() the fixed one is used.
        Log.println(priority, tag ?: "Zensazo", message)
    }
}
