/*
 * Room database for eight tables, with a lazily created DAO for each one. createOpenHelper wires a
 * ZensazoOpenHelperDelegate holding this instance into a RoomOpenHelper, so the delegate can reach
 * the protected callbacks, database field and invalidation tracker through the static bridge
 * methods below. clearAllTables empties every table in one transaction and then compacts the file.
 * The table names appear in both clearAllTables and createInvalidationTracker, so a new table must
 * be added to both.
 */
package me.zensazo.crypto.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.zensazo.crypto.database.model.AnalyticsDao;
import me.zensazo.crypto.database.model.AnalyticsDao_Impl;
import me.zensazo.crypto.database.model.IdentityDao;
import me.zensazo.crypto.database.model.IdentityDao_Impl;
import me.zensazo.crypto.database.model.KyberPreKeyDao;
import me.zensazo.crypto.database.model.KyberPreKeyDao_Impl;
import me.zensazo.crypto.database.model.MeshDao;
import me.zensazo.crypto.database.model.MeshDao_Impl;
import me.zensazo.crypto.database.model.PreKeyDao;
import me.zensazo.crypto.database.model.PreKeyDao_Impl;
import me.zensazo.crypto.database.model.SenderKeyDao;
import me.zensazo.crypto.database.model.SenderKeyDao_Impl;
import me.zensazo.crypto.database.model.SessionDao;
import me.zensazo.crypto.database.model.SessionDao_Impl;
import me.zensazo.crypto.database.model.SignedPreKeyDao;
import me.zensazo.crypto.database.model.SignedPreKeyDao_Impl;

public final class ZensazoDatabase_Impl extends ZensazoDatabase {
  /**
   * Volatile lets the unlocked null checks in the getters see a DAO that another thread has fully
   * built. Without it, a thread could see a half-built object.
   */
  public volatile IdentityDao_Impl identityDao;

  public volatile PreKeyDao_Impl preKeyDao;

  public volatile SignedPreKeyDao_Impl signedPreKeyDao;

  public volatile SessionDao_Impl sessionDao;

  public volatile SenderKeyDao_Impl senderKeyDao;

  public volatile KyberPreKeyDao_Impl kyberPreKeyDao;

  public volatile AnalyticsDao_Impl analyticsDao;

  public volatile MeshDao_Impl meshDao;

  // Expose RoomDatabase's protected state to the open helper delegate.
  public static List getCallbacks(ZensazoDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksOf(ZensazoDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Lets the open helper delegate store the opened database in the protected mDatabase field.
   */
  public static void setDatabase(ZensazoDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  /**
   * Forwards to internalInitInvalidationTracker so the delegate can start change tracking on the
   * opened database.
   */
  public static void initInvalidationTracker(ZensazoDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List readCallbacks(ZensazoDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public void clearAllTables() {
    // Room throws here if called on the main thread, because the deletes and the VACUUM below
    // block on disk work.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so a failure partway rolls them all back and no
      // table is left half cleared.
      beginTransaction();
      _db.execSQL("DELETE FROM `identities`");
      _db.execSQL("DELETE FROM `one_time_prekeys`");
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `signed_prekeys`");
      _db.execSQL("DELETE FROM `sender_key`");
      _db.execSQL("DELETE FROM `ky_ber_pre_key_tb`");
      _db.execSQL("DELETE FROM `analytics`");
      _db.execSQL("DELETE FROM `mesh_queue`");
      setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and then compacts even if a delete threw, in which
      // case the rows were rolled back.
      endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file, so VACUUM
      // can reclaim pages freed by the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has shadow tables and no view depends on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these eight table names notify observers, so a table missing from this list
    // never triggers observer refreshes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "identities","one_time_prekeys","sessions","signed_prekeys","sender_key","ky_ber_pre_key_tb","analytics","mesh_queue");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper checks the two hash strings against the hash stored in the database when it
    // opens, to catch schema mismatches. The delegate receives this instance so it can call the
    // static helpers above.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ZensazoOpenHelperDelegate(this), "8323d5b40df4d1b13d5cfd2c2fa76100", "6ef123df77d8c1e18b2957db9e008ea5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the real helper, so the SQLite backend is chosen
    // by whoever built the DatabaseConfiguration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so any version change relies on the migrations supplied in
    // the database configuration.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is paired with the converter classes its implementation requires. Room
    // can then check that every needed converter was supplied before a DAO is used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IdentityDao.class, IdentityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreKeyDao.class, PreKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignedPreKeyDao.class, SignedPreKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SenderKeyDao.class, SenderKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KyberPreKeyDao.class, KyberPreKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeshDao.class, MeshDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IdentityDao getIdentityDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists. The second check
    // inside the lock stops two threads that both saw null from building two instances, so each
    // database holds at most one IdentityDao_Impl.
    if (identityDao != null) {
      return identityDao;
    } else {
      synchronized(this) {
        if(identityDao == null) {
          identityDao = new IdentityDao_Impl(this);
        }
        return identityDao;
      }
    }
  }

  @Override
  public PreKeyDao getPreKeyDao() {
    // Same lazy pattern as getIdentityDao, which gives one PreKeyDao_Impl per database.
    if (preKeyDao != null) {
      return preKeyDao;
    } else {
      synchronized(this) {
        if(preKeyDao == null) {
          preKeyDao = new PreKeyDao_Impl(this);
        }
        return preKeyDao;
      }
    }
  }

  @Override
  public SignedPreKeyDao getSignedPreKeyDao() {
    // Same lazy pattern, giving one SignedPreKeyDao_Impl.
    if (signedPreKeyDao != null) {
      return signedPreKeyDao;
    } else {
      synchronized(this) {
        if(signedPreKeyDao == null) {
          signedPreKeyDao = new SignedPreKeyDao_Impl(this);
        }
        return signedPreKeyDao;
      }
    }
  }

  @Override
  public SessionDao getSessionDao() {
    // Same lazy pattern, giving one SessionDao_Impl.
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDao_Impl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public SenderKeyDao getSenderKeyDao() {
    // Same lazy pattern, giving one SenderKeyDao_Impl.
    if (senderKeyDao != null) {
      return senderKeyDao;
    } else {
      synchronized(this) {
        if(senderKeyDao == null) {
          senderKeyDao = new SenderKeyDao_Impl(this);
        }
        return senderKeyDao;
      }
    }
  }

  @Override
  public KyberPreKeyDao getKyberPreKeyDao() {
    // Same lazy pattern, giving one KyberPreKeyDao_Impl.
    if (kyberPreKeyDao != null) {
      return kyberPreKeyDao;
    } else {
      synchronized(this) {
        if(kyberPreKeyDao == null) {
          kyberPreKeyDao = new KyberPreKeyDao_Impl(this);
        }
        return kyberPreKeyDao;
      }
    }
  }

  @Override
  public AnalyticsDao getAnalyticsDao() {
    // Same lazy pattern, giving one AnalyticsDao_Impl.
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new AnalyticsDao_Impl(this);
        }
        return analyticsDao;
      }
    }
  }

  @Override
  public MeshDao getMeshDao() {
    // Same lazy pattern, giving one MeshDao_Impl. It locks on this, as every DAO getter does, so
    // they all share one lock.
    if (meshDao != null) {
      return meshDao;
    } else {
      synchronized(this) {
        if(meshDao == null) {
          meshDao = new MeshDao_Impl(this);
        }
        return meshDao;
      }
    }
  }
}
