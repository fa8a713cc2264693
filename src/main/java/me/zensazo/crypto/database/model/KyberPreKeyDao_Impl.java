/*
 * Implements KyberPreKeyDao over a RoomDatabase. Reads map cursor rows of ky_ber_pre_key_tb to
 * KyberPreKeyDatabase objects, and each write runs one statement in its own transaction. The
 * constructor builds one insertion adapter and one shared DELETE statement, and every later insert
 * and delete call on this instance reuses them against the same __db. Each query takes a pooled
 * RoomSQLiteQuery and returns it, with its cursor closed, in a finally block. Each DAO method
 * first calls assertNotSuspendingTransaction, which Room uses to reject blocking DAO calls made
 * from inside a coroutine transaction.
 */
package me.zensazo.crypto.database.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KyberPreKeyDao_Impl implements KyberPreKeyDao {
  private final RoomDatabase __db;

  // Built once in the constructor; insert reuses it for every row.
  private final EntityInsertionAdapter<KyberPreKeyDatabase> __insertionAdapterOfKyberPreKeyDatabase;

  // Shared compiled DELETE by _id; delete acquires it and releases it on each call so it is not
  // rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public KyberPreKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKyberPreKeyDatabase = new EntityInsertionAdapter<KyberPreKeyDatabase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This column order fixes the bind indexes used below: 1 is _id, 2 is timestamp, 3 is
        // ky_ber_pre_key.
        return "INSERT OR REPLACE INTO `ky_ber_pre_key_tb` (`_id`,`timestamp`,`ky_ber_pre_key`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final KyberPreKeyDatabase entity) {
        // A null id is bound as SQL NULL; passing it to bindLong would unbox null and throw a
        // NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // timestamp is a non-null Long in the entity, so it is bound with no null check.
        statement.bindLong(2, entity.getTimestamp());
        if (entity.getKyberPreKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKyberPreKey());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ky_ber_pre_key_tb WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public KyberPreKeyDatabase getKyberPreKey(final int id) {
    final String _sql = "SELECT * FROM ky_ber_pre_key_tb WHERE _id = ?";
    // Takes a pooled query with one argument slot; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKyberPreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ky_ber_pre_key");
      final KyberPreKeyDatabase _result;
      // _id is the primary key, so at most one row matches; an unknown id leaves the cursor empty
      // and returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final long _tmpTimestamp;
        // Read with no null check because the entity's timestamp is non-null.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKyberPreKey;
        if (_cursor.isNull(_cursorIndexOfKyberPreKey)) {
          _tmpKyberPreKey = null;
        } else {
          _tmpKyberPreKey = _cursor.getString(_cursorIndexOfKyberPreKey);
        }
        _result = new KyberPreKeyDatabase(_tmpId,_tmpTimestamp,_tmpKyberPreKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KyberPreKeyDatabase> getAll() {
    final String _sql = "SELECT * FROM ky_ber_pre_key_tb";
    // Zero argument slots, because this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKyberPreKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ky_ber_pre_key");
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<KyberPreKeyDatabase> _result = new ArrayList<KyberPreKeyDatabase>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final KyberPreKeyDatabase _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpKyberPreKey;
        if (_cursor.isNull(_cursorIndexOfKyberPreKey)) {
          _tmpKyberPreKey = null;
        } else {
          _tmpKyberPreKey = _cursor.getString(_cursorIndexOfKyberPreKey);
        }
        _item = new KyberPreKeyDatabase(_tmpId,_tmpTimestamp,_tmpKyberPreKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final KyberPreKeyDatabase kyberPreKey) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter does not throw; endTransaction then
    // commits, and otherwise it rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKyberPreKeyDatabase.insert(kyberPreKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; the outer finally releases
    // it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not present changes no rows; the affected count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String, long or boxed number.
    return Collections.emptyList();
  }
}
