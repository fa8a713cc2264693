/*
 * Implements PreKeyDao for one_time_prekeys. getPreKey maps the row found by key_id to a
 * OneTimePreKeyDatabase, insert stores one row through an insertion adapter, and deleteByKeyId
 * removes rows by key_id. The adapter and the shared delete statement are built once in the
 * constructor against __db and reused on each call. Writes run in their own transactions, and the
 * query frees its cursor and pooled statement in a finally block.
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
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreKeyDao_Impl implements PreKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OneTimePreKeyDatabase> __insertionAdapterOfOneTimePreKeyDatabase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyId;

  public PreKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOneTimePreKeyDatabase = new OneTimePreKeyInsertAdapter(__db);
    this.__preparedStmtOfDeleteByKeyId = new OneTimePreKeyDeleteByKeyIdStatement(__db);
  }

  @Override
  public OneTimePreKeyDatabase getPreKey(final int keyId) {
    final String _sql = "SELECT * FROM one_time_prekeys WHERE key_id = ?";
    // One slot for keyId; the finally block releases the query back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "private_key");
      final OneTimePreKeyDatabase _result;
      // key_id is not the primary key, so several rows may match. Only the first row the cursor
      // yields is returned, and no match returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Every column is nullable in the entity, so each one is checked with isNull before it is
        // read.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        }
        final String _tmpPublicKey;
        if (_cursor.isNull(_cursorIndexOfPublicKey)) {
          _tmpPublicKey = null;
        } else {
          _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        }
        final String _tmpPrivateKey;
        if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
          _tmpPrivateKey = null;
        } else {
          _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        }
        _result = new OneTimePreKeyDatabase(_tmpId,_tmpKeyId,_tmpPublicKey,_tmpPrivateKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final OneTimePreKeyDatabase preKey) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful follows the insert, so endTransaction commits only a completed
    // insert and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOneTimePreKeyDatabase.insert(preKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKeyId(final int keyId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction; the outer finally releases it even if the delete
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, keyId);
    try {
      __db.beginTransaction();
      try {
        // An unknown keyId deletes no rows; the changed-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKeyId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required.
    return Collections.emptyList();
  }
}
