/*
 * Implements SessionDao on a RoomDatabase. Three reads map sessions rows to SessionDatabase
 * objects, and four writes each run one statement inside its own transaction. The constructor
 * builds the insertion adapter and three shared DELETE statements, one per delete scope, and every
 * later write reuses them through acquire and release. Reads narrow by address and device, by
 * address alone, or not at all, and all three share the same column mapping. Cursors and pooled
 * queries are freed in finally blocks, and each DAO method first asserts it is not inside a
 * suspending transaction.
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
public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  // Built once in the constructor; insert reuses it for each session.
  private final EntityInsertionAdapter<SessionDatabase> __insertionAdapterOfSessionDatabase;

  // Shared statements for the three delete methods; each call acquires one, binds it, and releases
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddressAndDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionDatabase = new SessionInsertAdapter(__db);
    this.__preparedStmtOfDeleteByAddressAndDevice = new SessionDeleteByAddressAndDeviceStatement(__db);
    this.__preparedStmtOfDeleteByAddress = new SessionDeleteByAddressStatement(__db);
    // Built inline; it takes no arguments and empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sessions";
        return _query;
      }
    };
  }

  @Override
  public SessionDatabase getSession(final String address, final int device) {
    final String _sql = "SELECT * FROM sessions WHERE address = ? AND device = ?";
    // Two slots: address is bound to the first placeholder, device to the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindLong(_argIndex, device);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final SessionDatabase _result;
      // Only the first matching row is mapped; if address and device match nothing, null is
      // returned.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // All columns are nullable in the entity, so each is tested with isNull before reading.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Integer _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        }
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _result = new SessionDatabase(_tmpId,_tmpAddress,_tmpDevice,_tmpRecord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionDatabase> getSessions(final String address) {
    final String _sql = "SELECT * FROM sessions WHERE address = ?";
    // One slot for address; the row for every device at that address is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      // Sized from the row count; no rows gives an empty list.
      final List<SessionDatabase> _result = new ArrayList<SessionDatabase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SessionDatabase _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Integer _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        }
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _item = new SessionDatabase(_tmpId,_tmpAddress,_tmpDevice,_tmpRecord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SessionDatabase> getAll() {
    final String _sql = "SELECT * FROM sessions";
    // No arguments, so the whole sessions table is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final List<SessionDatabase> _result = new ArrayList<SessionDatabase>(_cursor.getCount());
      // Rows are mapped exactly as in getSessions.
      while (_cursor.moveToNext()) {
        final SessionDatabase _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final Integer _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getInt(_cursorIndexOfDevice);
        }
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _item = new SessionDatabase(_tmpId,_tmpAddress,_tmpDevice,_tmpRecord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SessionDatabase session) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if the insert returns and setTransactionSuccessful runs; an
    // exception rolls it back at endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionDatabase.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAddressAndDevice(final String address, final int device) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction opens; the outer finally releases it even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddressAndDevice.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, address);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, device);
    try {
      __db.beginTransaction();
      try {
        // Removes rows matching both address and device; other devices for the same address stay.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAddressAndDevice.release(_stmt);
    }
  }

  @Override
  public void deleteByAddress(final String address) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind and release pattern, with one placeholder for address.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, address);
    try {
      __db.beginTransaction();
      try {
        // Removes the session for every device at this address; an unknown address deletes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByAddress.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind, since the statement built in the constructor takes no arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears every session row in one committed transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required for these columns.
    return Collections.emptyList();
  }
}
