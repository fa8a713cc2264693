package me.zensazo.main.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Release builds: log lines from info up go into the crash reports, and errors' exceptions are
 * recorded as non-fatal.
 */
class FirebaseCrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Crashlytics log lines have no tag field, so the tag is put in front of the text.
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        // Only errors become non-fatal reports; an exception logged at info or warn goes in as a
        // log line only.
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
