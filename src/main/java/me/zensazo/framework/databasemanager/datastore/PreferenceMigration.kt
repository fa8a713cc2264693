package me.zensazo.framework.databasemanager.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * Preferences database migration base class to be extended.
 * @param fromVersion source preferences version.
 * @param toVersion target preferences version.
 * */
abstract class PreferenceMigration(val fromVersion: Int, val toVersion: Int) {
    /**
     * Overide this method to provide data migration code
     * @param currentData current preferences data.
     * @return updated migrated data
     * */
    abstract suspend fun migrate(currentData: Preferences): Preferences
}
