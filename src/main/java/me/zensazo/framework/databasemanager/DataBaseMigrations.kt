/*
 * Holds the Room schema migrations that the database builder registers; the single migration moves
 * a version 1 database to version 2 by creating the purchase table.
 */
package me.zensazo.framework.databasemanager

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DataBaseMigrations {

    /**
     * Add migration path here
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Column types and nullability here must match what Room expects for the entity, or
            // Room's schema check after migrating throws.
            db.execSQL(
                "CREATE TABLE `PurchaseEntity` ( " +
                        "`purchase_id` INTEGER NOT NULL, " +
                        "`purchase_ticket` TEXT, " +
                        "`purchase_token` TEXT, " +
                        "`purchase_name` TEXT NOT NULL, " +
                        "`purchase_active` INTEGER NOT NULL, " +
                        "`purchase_data` TEXT, " +
                        "PRIMARY KEY (`purchase_id`))"
            )
        }
    }
}
