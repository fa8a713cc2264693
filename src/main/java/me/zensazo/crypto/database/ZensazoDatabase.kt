/*
 * Declares the SDK's single Room database, which lists the eight entity tables. Room supplies the
 * concrete class, and its abstract getters hand out the DAOs, each running its SQL against this
 * one database.
 */
package me.zensazo.crypto.database

import androidx.room.Database
import androidx.room.RoomDatabase
import me.zensazo.crypto.database.model.AnalyticsDao
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.crypto.database.model.IdentityDao
import me.zensazo.crypto.database.model.IdentityDatabase
import me.zensazo.crypto.database.model.KyberPreKeyDao
import me.zensazo.crypto.database.model.KyberPreKeyDatabase
import me.zensazo.crypto.database.model.MeshDao
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.database.model.OneTimePreKeyDatabase
import me.zensazo.crypto.database.model.PreKeyDao
import me.zensazo.crypto.database.model.SenderKeyDao
import me.zensazo.crypto.database.model.SenderKeyDatabase
import me.zensazo.crypto.database.model.SessionDao
import me.zensazo.crypto.database.model.SessionDatabase
import me.zensazo.crypto.database.model.SignedPreKeyDao
import me.zensazo.crypto.database.model.SignedPreKeyDatabase

/**
 * The SDK's database: Signal protocol state, the mesh queue and the analytics counters.
 */
@Database(
    entities = [
        IdentityDatabase::class,
        OneTimePreKeyDatabase::class,
        SessionDatabase::class,
        SignedPreKeyDatabase::class,
        SenderKeyDatabase::class,
        KyberPreKeyDatabase::class,
        AnalyticsDatabase::class,
        MeshDatabase::class,
    ],
    version = 1,
)
/**
 * The schema is at version 1. Changing a listed entity's columns changes what Room checks when it
 * opens an existing file, so such a change needs a higher version and a migration.
 */
abstract class ZensazoDatabase : RoomDatabase() {
    abstract fun getIdentityDao(): IdentityDao
    abstract fun getPreKeyDao(): PreKeyDao
    abstract fun getSignedPreKeyDao(): SignedPreKeyDao
    abstract fun getSessionDao(): SessionDao
    abstract fun getSenderKeyDao(): SenderKeyDao
    abstract fun getKyberPreKeyDao(): KyberPreKeyDao
    abstract fun getAnalyticsDao(): AnalyticsDao
    abstract fun getMeshDao(): MeshDao

    companion object {
        /**
         * ZensazoDatabaseWrapper opens the file by this name. Another name would open a new, empty
         * database and leave the stored keys and sessions behind.
         */
        const val DATABASE_NAME = "zensazo-sdk.db"
    }
}
