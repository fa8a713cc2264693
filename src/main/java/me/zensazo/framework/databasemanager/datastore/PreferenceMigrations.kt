package me.zensazo.framework.databasemanager.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Current data store version key: [androidx.datastore.preferences.core.Preferences.Key].
 * */
val PREFERENCES_VERSION_KEY: Preferences.Key<Int>
    get() = intPreferencesKey("preferenceVersion")
