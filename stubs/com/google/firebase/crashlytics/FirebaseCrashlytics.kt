package com.google.firebase.crashlytics

import android.util.Log

/**
 * Stand-in for Firebase Crashlytics (not served on Maven Central; its reports go to Google's
 * servers): the log lines and exceptions it would attach to a crash report are written to the
 * device log under the tag "FirebaseCrashlytics".
 */
class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
