package org.dbtools.android.room

import android.content.Context
import androidx.room.RoomDatabase

/**
 * Stand-in for dbtools-room's CloseableDatabaseWrapper: the version Maven Central serves (4.9.7)
 * takes an Application and has no context, which the app's MainDatabaseWrapper uses. Holds the
 * database that [createDatabase] builds, made on first use.
 */
abstract class CloseableDatabaseWrapper<T : RoomDatabase>(protected val context: Context) {
    private var _database: T? = null

    val database: T
        @Synchronized get() = _database ?: createDatabase().also { _database = it }

    protected abstract fun createDatabase(): T
}
