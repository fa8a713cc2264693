/*
 * Implements the signed pre-key queries on a RoomDatabase. Reads bind the key id into a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and build a SignedPreKeyDatabase from each cursor
 * row, finding each column by its name. The insertion adapter and the delete statement are built
 * once in the constructor and reused by every call; the delete statement is acquired and released
 * around each use. Writes run inside a transaction. Each method first asserts it is not inside a
 * suspending transaction, and finally blocks close or release what the method acquired.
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
public final class SignedPreKeyDao_Impl implements SignedPreKeyDao {
  // Shared by every method; all queries and transactions go through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignedPreKeyDatabase> __insertionAdapterOfSignedPreKeyDatabase;

  // One prepared DELETE reused across calls, so each acquire must be paired with a release, as
  // deleteByKeyId does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyId;

  public SignedPreKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignedPreKeyDatabase = new SignedPreKeyInsertAdapter(__db);
    this.__preparedStmtOfDeleteByKeyId = new SignedPreKeyDeleteByKeyIdStatement(__db);
  }

  @Override
  public SignedPreKeyDatabase getSignedPreKey(final int keyId) {
    final String _sql = "SELECT * FROM signed_prekeys WHERE key_id = ?";
    // Acquired with one argument slot; the pooled query is handed back by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1 and match the single ? in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is, without first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "private_key");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final SignedPreKeyDatabase _result;
      // Only the first row is read, so if several rows share the key id, only the first one the
      // cursor returns is used.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // _id is nullable in the entity, so a SQL NULL becomes null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpKeyId;
        // The remaining columns are non-null in the entity and are read without null checks.
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        final String _tmpPrivateKey;
        _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new SignedPreKeyDatabase(_tmpId,_tmpKeyId,_tmpPublicKey,_tmpPrivateKey,_tmpSignature,_tmpTimestamp);
      } else {
        // No matching row gives null, which SecurePreKeyStore.loadSignedPreKey turns into an
        // InvalidKeyIdException.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SignedPreKeyDatabase> getAll() {
    final String _sql = "SELECT * FROM signed_prekeys";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
      final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "private_key");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<SignedPreKeyDatabase> _result = new ArrayList<SignedPreKeyDatabase>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once in cursor order.
      while (_cursor.moveToNext()) {
        final SignedPreKeyDatabase _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpKeyId;
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        final String _tmpPrivateKey;
        _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new SignedPreKeyDatabase(_tmpId,_tmpKeyId,_tmpPublicKey,_tmpPrivateKey,_tmpSignature,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SignedPreKeyDatabase signedPreKey) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignedPreKeyDatabase.insert(signedPreKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKeyId(final int keyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally after the transaction ends, whether
    // the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, keyId);
    try {
      __db.beginTransaction();
      try {
        // A key id with no row deletes nothing and is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByKeyId.release(_stmt);
    }
  }

  // No type converters are needed: every column is an int, long, boxed Long or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
