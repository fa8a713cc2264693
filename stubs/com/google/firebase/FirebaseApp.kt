package com.google.firebase

import android.content.Context

/**
 * Stand-in for Firebase's app (not served on Maven Central): the default app, made by
 * [com.google.firebase.provider.FirebaseInitProvider] when the process starts, giving the
 * Firebase stand-ins the application context.
 */
class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var default: FirebaseApp? = null

        /** The default app; a new one when the process's application changed (a new test). */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            val applicationContext = context.applicationContext ?: context
            return default?.takeIf { it.applicationContext === applicationContext }
                ?: FirebaseApp(applicationContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
