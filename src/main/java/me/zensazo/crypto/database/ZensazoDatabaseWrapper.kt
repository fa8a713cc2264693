package me.zensazo.crypto.database

import android.content.Context
import androidx.room.Room

/**
 * Opens the SDK's database on first use.
 */
class ZensazoDatabaseWrapper(private val context: Context) {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first uses still build one database.
     */
    val database: ZensazoDatabase by lazy {
        Room.databaseBuilder(context, ZensazoDatabase::class.java, ZensazoDatabase.DATABASE_NAME)
            .build()
    }
}
