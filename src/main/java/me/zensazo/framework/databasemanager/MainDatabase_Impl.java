/*
 * Defines a Room database of six tables (users, contacts, nearby contacts, chat rooms, messages
 * and purchases) and hands out five DAOs over it. createOpenHelper builds a RoomOpenHelper
 * delegate that creates the tables on a fresh file, drops them on a destructive migration, checks
 * an existing file's schema against an expected column list, and on open records the database and
 * starts the invalidation tracker. The tracker watches the same six table names, and
 * clearAllTables empties them all in one transaction. Each DAO getter builds its implementation at
 * most once under the object's own lock. The CREATE TABLE statements, the validation maps and the
 * tracker's table list must all name the same tables and columns, or opening or observing fails.
 */
package me.zensazo.framework.databasemanager;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomsDao;
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomsDao_Impl;
import me.zensazo.framework.databasemanager.entities.contacts.ContactDao;
import me.zensazo.framework.databasemanager.entities.contacts.ContactDao_Impl;
import me.zensazo.framework.databasemanager.entities.message.MessageDao;
import me.zensazo.framework.databasemanager.entities.message.MessageDao_Impl;
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseDao;
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseDao_Impl;
import me.zensazo.framework.databasemanager.entities.user.UserDao;
import me.zensazo.framework.databasemanager.entities.user.UserDao_Impl;

/**
 * Concrete database whose state is the open SQLite handle kept by the parent class plus five
 * lazily built DAO singletons; every DAO gets this instance so all of them share one connection
 * helper and one invalidation tracker.
 */
public final class MainDatabase_Impl extends MainDatabase {
    /**
     * Lazily created DAO; volatile so a thread that skips the lock in the getter still sees a
     * fully constructed instance once the field is non-null.
     */
    private volatile UserDao _userDao;

    private volatile ContactDao _contactDao;

    private volatile ChatRoomsDao _chatRoomsDao;

    private volatile MessageDao _messageDao;

    private volatile PurchaseDao _purchaseDao;

    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate gets schema version 2 and the expected identity string that createAllTables
        // also writes into room_master_table, so RoomOpenHelper can compare what a file on disk
        // holds with what this code expects.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Each column's type and NOT NULL flag here must match its TableInfo.Column entry
                // in onValidateSchema, because validation compares the two field by field; for
                // example `color` has no NOT NULL here and is built with notNull false below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `displayName` TEXT NOT NULL, `firebaseId` TEXT NOT NULL, `firebaseUId` TEXT NOT NULL, `avatar` INTEGER NOT NULL, `versionApp` TEXT NOT NULL, `versionSDK` TEXT NOT NULL, `pushNotificationToken` TEXT NOT NULL, `os` TEXT NOT NULL, `versionOs` TEXT NOT NULL, `userAlias` TEXT NOT NULL, `locale` TEXT NOT NULL, `lastSeen` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneVerified` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactEntity` (`contact_id` TEXT NOT NULL, `contact_avatar` INTEGER NOT NULL, `contact_displayName` TEXT NOT NULL, `contact_nickname` TEXT NOT NULL, `contact_isBlocked` INTEGER NOT NULL, PRIMARY KEY(`contact_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NearbyContactsEntity` (`nearby_contact_uuid` TEXT NOT NULL, `nearby_contact_nickname` TEXT NOT NULL, `nearby_contact_display_name` TEXT NOT NULL, `nearby_contact_avatar` INTEGER NOT NULL, PRIMARY KEY(`nearby_contact_uuid`))");
                // `chatroom_updated` is the only column in this table that allows NULL, which the
                // validation map mirrors with notNull false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRoomEntity` (`chatroom_id` TEXT NOT NULL, `chatroom_name` TEXT NOT NULL, `chatroom_avatar` INTEGER NOT NULL, `chatroom_last_message` TEXT NOT NULL, `chatroom_last_message_status` INTEGER NOT NULL, `chatroom_last_message_type` INTEGER NOT NULL, `chatroom_updated` INTEGER, `chatroom_status` INTEGER NOT NULL, `chatroom_counter` INTEGER NOT NULL, `chatroom_mark` INTEGER NOT NULL, PRIMARY KEY(`chatroom_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`message_id` TEXT NOT NULL, `chatroom_id` TEXT NOT NULL, `message_status` INTEGER NOT NULL, `sender_id` TEXT NOT NULL, `sender_nickname` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_avatar` INTEGER NOT NULL, `receiver_id` TEXT NOT NULL, `receiver_nickname` TEXT NOT NULL, `receiver_name` TEXT NOT NULL, `receiver_avatar` INTEGER NOT NULL, `message` TEXT NOT NULL, `message_type` INTEGER NOT NULL, `created_on` INTEGER NOT NULL, `date_sent` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                // AUTOINCREMENT makes SQLite assign purchase_id on insert and never reuse a value
                // for this table, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseEntity` (`purchase_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchase_ticket` TEXT, `purchase_token` TEXT, `purchase_name` TEXT NOT NULL, `purchase_active` INTEGER NOT NULL, `purchase_data` TEXT)");
                // room_master_table is not one of the entity tables: it is not dropped, cleared or
                // tracked by the other methods, and only holds the identity string for later opens
                // to check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running
                // createAllTables again overwrites the stored identity instead of adding a second
                // row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '952d602c79e2497a0aed7d19ef082964')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops run with IF EXISTS so a partly built or already emptied file does not
                // raise an error during a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ContactEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `NearbyContactsEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatRoomEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `PurchaseEntity`");
                // Callbacks are told only after all six tables are gone, so an
                // onDestructiveMigration handler sees the empty schema; mCallbacks may be null
                // when none were registered, hence the guard.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so callbacks added while the loop
                    // runs are not called in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs only after the tables exist, so user onCreate callbacks can insert seed
                // rows into them.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The handle is stored and the tracker set up before user callbacks run, so a
                // callback that queries or observes through this database finds both already in
                // place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears any full-text sync triggers before migrations run, so they cannot fire
                // while tables are being altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            // Builds the expected TableInfo for each table in turn, reads the real one from the
            // file with TableInfo.read and returns a failure for the first table that differs,
            // with both descriptions in the message; success comes only after all six compare
            // equal.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, notNull, primary-key position (1 for the
                // key, 0 otherwise), default value and origin; the map capacity equals the column
                // count, here 19.
                final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(19);
                _columnsUserEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("firebaseId", new TableInfo.Column("firebaseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("firebaseUId", new TableInfo.Column("firebaseUId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("avatar", new TableInfo.Column("avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("versionApp", new TableInfo.Column("versionApp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("versionSDK", new TableInfo.Column("versionSDK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("pushNotificationToken", new TableInfo.Column("pushNotificationToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("versionOs", new TableInfo.Column("versionOs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("userAlias", new TableInfo.Column("userAlias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("phoneVerified", new TableInfo.Column("phoneVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `color` is the one nullable user column, so it is built with notNull false to
                // match the CREATE TABLE statement.
                _columnsUserEntity.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean a file that has gained an index or foreign
                // key on this table no longer compares equal and fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
                // TableInfo.read describes the table as it exists in the file; if the table is
                // missing, the result has no columns and the equals check below fails.
                final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
                if (!_infoUserEntity.equals(_existingUserEntity)) {
                    // The message names the table and its entity class and prints expected and
                    // found side by side, so a mismatch can be traced to the exact column.
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(me.zensazo.framework.databasemanager.entities.user.UserEntity).\n"
                            + " Expected:\n" + _infoUserEntity + "\n"
                            + " Found:\n" + _existingUserEntity);
                }
                // Five columns with `contact_id` as the single primary key (position 1), matching
                // the ContactEntity CREATE TABLE statement.
                final HashMap<String, TableInfo.Column> _columnsContactEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsContactEntity.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContactEntity.put("contact_avatar", new TableInfo.Column("contact_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContactEntity.put("contact_displayName", new TableInfo.Column("contact_displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContactEntity.put("contact_nickname", new TableInfo.Column("contact_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContactEntity.put("contact_isBlocked", new TableInfo.Column("contact_isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContactEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContactEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContactEntity = new TableInfo("ContactEntity", _columnsContactEntity, _foreignKeysContactEntity, _indicesContactEntity);
                final TableInfo _existingContactEntity = TableInfo.read(_db, "ContactEntity");
                if (!_infoContactEntity.equals(_existingContactEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContactEntity(me.zensazo.framework.databasemanager.entities.contacts.ContactEntity).\n"
                            + " Expected:\n" + _infoContactEntity + "\n"
                            + " Found:\n" + _existingContactEntity);
                }
                // Four columns keyed on `nearby_contact_uuid`; none of them are nullable.
                final HashMap<String, TableInfo.Column> _columnsNearbyContactsEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsNearbyContactsEntity.put("nearby_contact_uuid", new TableInfo.Column("nearby_contact_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearbyContactsEntity.put("nearby_contact_nickname", new TableInfo.Column("nearby_contact_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearbyContactsEntity.put("nearby_contact_display_name", new TableInfo.Column("nearby_contact_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearbyContactsEntity.put("nearby_contact_avatar", new TableInfo.Column("nearby_contact_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNearbyContactsEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNearbyContactsEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNearbyContactsEntity = new TableInfo("NearbyContactsEntity", _columnsNearbyContactsEntity, _foreignKeysNearbyContactsEntity, _indicesNearbyContactsEntity);
                final TableInfo _existingNearbyContactsEntity = TableInfo.read(_db, "NearbyContactsEntity");
                if (!_infoNearbyContactsEntity.equals(_existingNearbyContactsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NearbyContactsEntity(me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity).\n"
                            + " Expected:\n" + _infoNearbyContactsEntity + "\n"
                            + " Found:\n" + _existingNearbyContactsEntity);
                }
                // Ten columns; `chatroom_updated` is built with notNull false to match its
                // nullable INTEGER declaration, and every other column here is required.
                final HashMap<String, TableInfo.Column> _columnsChatRoomEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsChatRoomEntity.put("chatroom_id", new TableInfo.Column("chatroom_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_name", new TableInfo.Column("chatroom_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_avatar", new TableInfo.Column("chatroom_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_last_message", new TableInfo.Column("chatroom_last_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_last_message_status", new TableInfo.Column("chatroom_last_message_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_last_message_type", new TableInfo.Column("chatroom_last_message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_updated", new TableInfo.Column("chatroom_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_status", new TableInfo.Column("chatroom_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_counter", new TableInfo.Column("chatroom_counter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatRoomEntity.put("chatroom_mark", new TableInfo.Column("chatroom_mark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatRoomEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatRoomEntity = new TableInfo("ChatRoomEntity", _columnsChatRoomEntity, _foreignKeysChatRoomEntity, _indicesChatRoomEntity);
                final TableInfo _existingChatRoomEntity = TableInfo.read(_db, "ChatRoomEntity");
                if (!_infoChatRoomEntity.equals(_existingChatRoomEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChatRoomEntity(me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity).\n"
                            + " Expected:\n" + _infoChatRoomEntity + "\n"
                            + " Found:\n" + _existingChatRoomEntity);
                }
                // Fifteen columns; `chatroom_id` appears here as an ordinary required TEXT column
                // with primary-key position 0, and the foreign-key set stays empty because the
                // CREATE TABLE declares no link to ChatRoomEntity.
                final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(15);
                _columnsMessageEntity.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("chatroom_id", new TableInfo.Column("chatroom_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("message_status", new TableInfo.Column("message_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("sender_id", new TableInfo.Column("sender_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("sender_nickname", new TableInfo.Column("sender_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("sender_name", new TableInfo.Column("sender_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("sender_avatar", new TableInfo.Column("sender_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("receiver_nickname", new TableInfo.Column("receiver_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("receiver_avatar", new TableInfo.Column("receiver_avatar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("created_on", new TableInfo.Column("created_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("date_sent", new TableInfo.Column("date_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
                final TableInfo _existingMessageEntity = TableInfo.read(_db, "MessageEntity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MessageEntity(me.zensazo.framework.databasemanager.entities.message.MessageEntity).\n"
                            + " Expected:\n" + _infoMessageEntity + "\n"
                            + " Found:\n" + _existingMessageEntity);
                }
                // `purchase_id` is recorded as a required INTEGER with primary-key position 1; the
                // ticket, token and data columns are nullable and the name and active columns are
                // required.
                final HashMap<String, TableInfo.Column> _columnsPurchaseEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsPurchaseEntity.put("purchase_id", new TableInfo.Column("purchase_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseEntity.put("purchase_ticket", new TableInfo.Column("purchase_ticket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseEntity.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseEntity.put("purchase_name", new TableInfo.Column("purchase_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseEntity.put("purchase_active", new TableInfo.Column("purchase_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPurchaseEntity.put("purchase_data", new TableInfo.Column("purchase_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPurchaseEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurchaseEntity = new TableInfo("PurchaseEntity", _columnsPurchaseEntity, _foreignKeysPurchaseEntity, _indicesPurchaseEntity);
                final TableInfo _existingPurchaseEntity = TableInfo.read(_db, "PurchaseEntity");
                if (!_infoPurchaseEntity.equals(_existingPurchaseEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PurchaseEntity(me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity).\n"
                            + " Expected:\n" + _infoPurchaseEntity + "\n"
                            + " Found:\n" + _existingPurchaseEntity);
                }
                // Reached only when every one of the six tables matched; a null message signals
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "952d602c79e2497a0aed7d19ef082964", "aeaaa546cb0c7c51cc159c413b476bd6");
        // The platform helper is configured with the context and file name from the Room
        // configuration and with the RoomOpenHelper callback above, so all create, upgrade,
        // validate and open events pass through that delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory in the configuration decides which SQLite implementation opens the file;
        // this method only returns the helper and opens nothing yet.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so a change is reported only under the table
        // name that was actually written.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these six names are observed; a table added to createAllTables but left out here
        // would never notify observers of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","ContactEntity","NearbyContactsEntity","ChatRoomEntity","MessageEntity","PurchaseEntity");
    }

    @Override
    public void clearAllTables() {
        // Runs the deletes off the main thread only; the parent's assertion rejects a main-thread
        // call before the database is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none of them are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `ContactEntity`");
            _db.execSQL("DELETE FROM `NearbyContactsEntity`");
            _db.execSQL("DELETE FROM `ChatRoomEntity`");
            _db.execSQL("DELETE FROM `MessageEntity`");
            // DELETE empties PurchaseEntity but leaves its AUTOINCREMENT counter in place, so new
            // purchases keep numbering after the last id ever used rather than starting from 1.
            _db.execSQL("DELETE FROM `PurchaseEntity`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws, committing only if
            // setTransactionSuccessful was reached, and must come before the checkpoint and VACUUM
            // below.
            super.endTransaction();
            // A full WAL checkpoint copies the committed deletes into the main file; the returned
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so when clearAllTables is called within an
            // outer transaction the file is not compacted and only the deletes take effect.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so every version change has to come from a
        // registered Migration or a destructive fallback.
        return new ArrayList<Migration>();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no automatic migration needs a spec class, which matches the empty list
        // returned by getAutoMigrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // the parent can check that each of those converters was supplied before any DAO is used.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChatRoomsDao.class, ChatRoomsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public UserDao getUserDao() {
        // Fast path without locking once the DAO exists; the volatile read makes the published
        // instance safe to return.
        if (_userDao != null) {
            return _userDao;
        } else {
            // The second null check inside the lock keeps two threads that both saw null from
            // building two instances, so at most one UserDao_Impl exists per database.
            synchronized(this) {
                if(_userDao == null) {
                    // The implementation receives this database, which gives it the shared
                    // connection and invalidation tracker.
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public ContactDao getContactDao() {
        // Same double-checked pattern as getUserDao: an unlocked read first, then a locked check
        // and a single construction.
        if (_contactDao != null) {
            return _contactDao;
        } else {
            // Locks on this object, the same monitor as the other DAO getters, so the first calls
            // to different getters wait for each other briefly while each DAO is built.
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new ContactDao_Impl(this);
                }
                return _contactDao;
            }
        }
    }

    @Override
    public ChatRoomsDao getChatRoomsDao() {
        // Returns the cached instance without locking once the chat-room DAO exists.
        if (_chatRoomsDao != null) {
            return _chatRoomsDao;
        } else {
            // The locked recheck means a second thread arriving here after construction returns
            // the existing DAO instead of replacing it.
            synchronized(this) {
                if(_chatRoomsDao == null) {
                    _chatRoomsDao = new ChatRoomsDao_Impl(this);
                }
                return _chatRoomsDao;
            }
        }
    }

    @Override
    public MessageDao getMessageDao() {
        // Unlocked fast path for the message DAO; the field is only assigned inside the lock
        // below.
        if (_messageDao != null) {
            return _messageDao;
        } else {
            // Builds MessageDao_Impl at most once per database instance, under the shared lock on
            // this.
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDao_Impl(this);
                }
                return _messageDao;
            }
        }
    }

    @Override
    public PurchaseDao getPurchaseDao() {
        // Unlocked fast path for the purchase DAO, the last of the five lazily created DAOs.
        if (_purchaseDao != null) {
            return _purchaseDao;
        } else {
            // Second null check under the lock, so concurrent first calls still yield a single
            // PurchaseDao_Impl bound to this database.
            synchronized(this) {
                if(_purchaseDao == null) {
                    _purchaseDao = new PurchaseDao_Impl(this);
                }
                return _purchaseDao;
            }
        }
    }
}
