/*
 * Supplies the schema hooks that Room's open helper calls for a version-1 database of eight
 * tables: identities, one-time and signed prekeys, sessions, sender_key, ky_ber_pre_key_tb,
 * analytics counters and a mesh message queue. createAllTables and dropAllTables hold the DDL,
 * while onValidateSchema rebuilds the same table shapes as TableInfo objects and compares them
 * with what the live file reports, so all three must be edited together. The create, open and drop
 * hooks forward their event to the callback list held by the shared ZensazoDatabase_Impl instance.
 * onOpen also hands the opened connection to that instance before any callback runs.
 */
package me.zensazo.crypto.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import util.HashCombineHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ZensazoOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Shared database implementation whose static accessors supply the callback lists and receive
     * the opened connection; it is set once in the constructor.
     */
    public final ZensazoDatabase_Impl database;

    public ZensazoOpenHelperDelegate(ZensazoDatabase_Impl zensazoDatabase_Impl) {
        // Schema version handed to RoomOpenHelper; it must move together with the DDL and the
        // validation below whenever the table layout changes.
        super(1);
        this.database = zensazoDatabase_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS makes each statement a no-op when the table is already present, so
        // creation does not fail on an existing table.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `identities` (`_id` INTEGER, `address` TEXT, `key` TEXT, `timestamp` INTEGER, `first_use` INTEGER, `nonblocking_approval` INTEGER, `verified` INTEGER, PRIMARY KEY(`_id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `one_time_prekeys` (`_id` INTEGER, `key_id` INTEGER, `public_key` TEXT, `private_key` TEXT, PRIMARY KEY(`_id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`_id` INTEGER, `address` TEXT, `device` INTEGER, `record` TEXT, PRIMARY KEY(`_id`))");
        // Unlike the other tables, signed_prekeys declares every data column NOT NULL and uses
        // AUTOINCREMENT, which onValidateSchema mirrors by setting notNull to true for those
        // columns.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `signed_prekeys` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `key_id` INTEGER NOT NULL, `public_key` TEXT NOT NULL, `private_key` TEXT NOT NULL, `signature` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sender_key` (`_id` INTEGER, `address` TEXT, `device` INTEGER, `distributionId` TEXT, `record` TEXT, PRIMARY KEY(`_id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ky_ber_pre_key_tb` (`_id` INTEGER, `timestamp` INTEGER NOT NULL, `ky_ber_pre_key` TEXT, PRIMARY KEY(`_id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `analytics` (`_id` INTEGER, `directSent` INTEGER, `directReceived` INTEGER, `meshSent` INTEGER, `meshReceived` INTEGER, `broadcastSent` INTEGER, `broadcastReceived` INTEGER, PRIMARY KEY(`_id`))");
        // mesh_queue is keyed by the text messageId rather than an integer _id, and time_to_live
        // must be present on every row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `mesh_queue` (`messageId` TEXT NOT NULL, `peer_receiver` TEXT, `type` INTEGER, `data` BLOB, `metadata` BLOB, `time_to_live` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Room reads room_master_table on later opens to compare the stored identity hash with the
        // one it expects; the fixed id 42 plus INSERT OR REPLACE keeps exactly one row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8323d5b40df4d1b13d5cfd2c2fa76100')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the eight entity tables are dropped; room_master_table stays and is overwritten by
        // the INSERT OR REPLACE if createAllTables runs afterwards.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `identities`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `one_time_prekeys`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sessions`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `signed_prekeys`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sender_key`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ky_ber_pre_key_tb`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `analytics`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `mesh_queue`");

        // Callbacks hear about the destructive migration only after every table is gone; a null
        // list skips notification entirely.
        List list = ZensazoDatabase_Impl.getCallbacks(database);
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs after the tables exist; each callback's onCreate receives the same connection, and
        // a null list is skipped.
        List list = ZensazoDatabase_Impl.callbacksOf(database);

        if (list != null) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker set up before callbacks run, so a
        // callback that works through the database sees an instance already bound to this
        // connection.
        ZensazoDatabase_Impl.setDatabase(database, supportSQLiteDatabase);
        ZensazoDatabase_Impl.initInvalidationTracker(database, supportSQLiteDatabase);
        List list = ZensazoDatabase_Impl.readCallbacks(database);
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback) iterator.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Nothing to rebuild here: none of the tables created above are full-text-search tables, so no
     * sync triggers need restoring after a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes full-text-search sync triggers before migration steps alter tables, so stale
        // triggers cannot fire against changed schemas.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each Column takes name, type, notNull, primary-key position, default value and a source
        // flag; _id gets position 1 as the sole key column while every other column gets 0.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
        hashMap.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        hashMap.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        hashMap.put("first_use", new TableInfo.Column("first_use", "INTEGER", false, 0, null, 1));
        hashMap.put("nonblocking_approval", new TableInfo.Column("nonblocking_approval", "INTEGER", false, 0, null, 1));
        // Adds the last column and returns an empty foreign key set
        HashSet hashSet = HashCombineHelper.putColumnAndNewSet(hashMap, "verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, 1), 0);

        // Empty index set, matching createAllTables, which declares no indices for any table.
        HashSet hashSet1 = new HashSet(0);
        TableInfo tableInfo0 = new TableInfo("identities", hashMap, hashSet, hashSet1);
        // TableInfo.read inspects the live table; equals compares columns, foreign keys and
        // indices, so a differing type, nullability or primary-key position fails the check.
        TableInfo tableInfo1 = TableInfo.read(supportSQLiteDatabase, "identities");

        // The first mismatch returns at once, so later tables go unchecked and the message shows
        // only this table's expected and found shapes.
        if (!tableInfo0.equals(tableInfo1)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("identities(me.zensazo.crypto.database.model.IdentityDatabase).\n Expected:\n", tableInfo0, "\n Found:\n", tableInfo1));
        }
        // Four columns, hence capacity 4: _id as key plus key_id, public_key and private_key, all
        // nullable like the DDL.
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
        hashMap2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap2.put("key_id", new TableInfo.Column("key_id", "INTEGER", false, 0, null, 1));
        hashMap2.put("public_key", new TableInfo.Column("public_key", "TEXT", false, 0, null, 1));
        HashSet hashSet2 = HashCombineHelper.putColumnAndNewSet(hashMap2, "private_key", new TableInfo.Column("private_key", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("one_time_prekeys", hashMap2, hashSet2, hashSet3);
        TableInfo tableInfo3 = TableInfo.read(supportSQLiteDatabase, "one_time_prekeys");
        if (!tableInfo2.equals(tableInfo3)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("one_time_prekeys(me.zensazo.crypto.database.model.OneTimePreKeyDatabase).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfo3));
        }

        // Same pattern for sessions: address, device and record are nullable, matching columns
        // declared without NOT NULL.
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(4);
        hashMap3.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap3.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap3.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, 1));
        HashSet hashSet4 = HashCombineHelper.putColumnAndNewSet(hashMap3, "record", new TableInfo.Column("record", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("sessions", hashMap3, hashSet4, hashSet5);
        TableInfo tableInfo5 = TableInfo.read(supportSQLiteDatabase, "sessions");
        if (!tableInfo4.equals(tableInfo5)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("sessions(me.zensazo.crypto.database.model.SessionDatabase).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfo5));
        }
        // Example: signed_prekeys has six columns, so capacity 6; _id is notNull false with key
        // position 1, while key_id through timestamp carry notNull true to match their NOT NULL
        // declarations.
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(6);
        hashMap4.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap4.put("key_id", new TableInfo.Column("key_id", "INTEGER", true, 0, null, 1));
        hashMap4.put("public_key", new TableInfo.Column("public_key", "TEXT", true, 0, null, 1));
        hashMap4.put("private_key", new TableInfo.Column("private_key", "TEXT", true, 0, null, 1));
        hashMap4.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, 1));
        HashSet hashSet6 = HashCombineHelper.putColumnAndNewSet(hashMap4, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("signed_prekeys", hashMap4, hashSet6, hashSet7);
        TableInfo tableInfo7 = TableInfo.read(supportSQLiteDatabase, "signed_prekeys");
        if (!tableInfo6.equals(tableInfo7)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("signed_prekeys(me.zensazo.crypto.database.model.SignedPreKeyDatabase).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfo7));
        }
        // sender_key adds distributionId to the session-like layout; dropping it from either the
        // DDL or this map makes the comparison fail.
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(5);
        hashMap5.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap5.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap5.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, 1));
        hashMap5.put("distributionId", new TableInfo.Column("distributionId", "TEXT", false, 0, null, 1));
        HashSet hashSet8 = HashCombineHelper.putColumnAndNewSet(hashMap5, "record", new TableInfo.Column("record", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet9 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("sender_key", hashMap5, hashSet8, hashSet9);
        TableInfo tableInfo9 = TableInfo.read(supportSQLiteDatabase, "sender_key");
        if (!tableInfo8.equals(tableInfo9)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("sender_key(me.zensazo.crypto.database.model.SenderKeyDatabase).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfo9));
        }
        // Mixed nullability: timestamp is NOT NULL in the DDL but ky_ber_pre_key is not, and these
        // flags must match exactly or validation fails.
        HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(3);
        hashMap6.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap6.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        HashSet hashSet10 = HashCombineHelper.putColumnAndNewSet(hashMap6, "ky_ber_pre_key", new TableInfo.Column("ky_ber_pre_key", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet11 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("ky_ber_pre_key_tb", hashMap6, hashSet10, hashSet11);
        TableInfo tableInfo11 = TableInfo.read(supportSQLiteDatabase, "ky_ber_pre_key_tb");
        if (!tableInfo10.equals(tableInfo11)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("ky_ber_pre_key_tb(me.zensazo.crypto.database.model.KyberPreKeyDatabase).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfo11));
        }
        // Seven columns: _id plus six nullable INTEGER counters, one sent and one received for
        // direct, mesh and broadcast.
        HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(7);
        hashMap7.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        hashMap7.put("directSent", new TableInfo.Column("directSent", "INTEGER", false, 0, null, 1));
        hashMap7.put("directReceived", new TableInfo.Column("directReceived", "INTEGER", false, 0, null, 1));
        hashMap7.put("meshSent", new TableInfo.Column("meshSent", "INTEGER", false, 0, null, 1));
        hashMap7.put("meshReceived", new TableInfo.Column("meshReceived", "INTEGER", false, 0, null, 1));
        hashMap7.put("broadcastSent", new TableInfo.Column("broadcastSent", "INTEGER", false, 0, null, 1));
        HashSet hashSet12 = HashCombineHelper.putColumnAndNewSet(hashMap7, "broadcastReceived", new TableInfo.Column("broadcastReceived", "INTEGER", false, 0, null, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("analytics", hashMap7, hashSet12, hashSet13);
        TableInfo tableInfo13 = TableInfo.read(supportSQLiteDatabase, "analytics");
        if (!tableInfo12.equals(tableInfo13)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("analytics(me.zensazo.crypto.database.model.AnalyticsDatabase).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfo13));
        }
        HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(6);
        // messageId is both notNull and key position 1, mirroring the TEXT NOT NULL primary key;
        // time_to_live is the only other notNull column.
        hashMap8.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        hashMap8.put("peer_receiver", new TableInfo.Column("peer_receiver", "TEXT", false, 0, null, 1));
        hashMap8.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        hashMap8.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, 1));
        hashMap8.put("metadata", new TableInfo.Column("metadata", "BLOB", false, 0, null, 1));
        HashSet hashSet14 = HashCombineHelper.putColumnAndNewSet(hashMap8, "time_to_live", new TableInfo.Column("time_to_live", "INTEGER", true, 0, null, 1), 0);
        HashSet hashSet15 = new HashSet(0);
        TableInfo tableInfo14 = new TableInfo("mesh_queue", hashMap8, hashSet14, hashSet15);
        TableInfo tableInfo15 = TableInfo.read(supportSQLiteDatabase, "mesh_queue");
        if (!tableInfo14.equals(tableInfo15)) {
            return new RoomOpenHelper.ValidationResult(false, HashCombineHelper.concat("mesh_queue(me.zensazo.crypto.database.model.MeshDatabase).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfo15));
        }
        // Reached only when all eight tables match; no message is passed because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
