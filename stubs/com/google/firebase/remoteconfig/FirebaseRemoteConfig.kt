package com.google.firebase.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in for Firebase Remote Config (not served on Maven Central; its values come from Google's
 * servers). No values are set on a server here, so a fetch brings none and every value is its
 * in-app default, read from a `<defaultsMap>` xml resource as Firebase reads it.
 */
class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = mutableMapOf<String, String>()
    private val fetched = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        val parser = app.applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** Fetches the server's values; there are none, so nothing changes. */
    fun fetch(): Task<Void> = fetch(DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        fetched.clear()
        return Tasks.forResult(null)
    }

    /** Makes the fetched values active; true when that changed any. */
    fun activate(): Task<Boolean> {
        val changed = active != fetched
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L

        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
