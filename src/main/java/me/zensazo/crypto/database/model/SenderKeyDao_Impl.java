/*
 * Implements SenderKeyDao. getSenderKey maps a sender_key row matched on address, device and
 * distributionId to a SenderKeyDatabase. insert stores one row through an insertion adapter built
 * once in the constructor. The lookup uses a pooled RoomSQLiteQuery, closing its cursor and
 * releasing the query in a finally block, and the insert runs in its own transaction on the same
 * __db.
 */
package me.zensazo.crypto.database.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SenderKeyDao_Impl implements SenderKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SenderKeyDatabase> __insertionAdapterOfSenderKeyDatabase;

  public SenderKeyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSenderKeyDatabase = new SenderKeyInsertAdapter(__db);
  }

  @Override
  public SenderKeyDatabase getSenderKey(final String address, final int device, final String distributionId) {
    final String _sql = "SELECT * FROM sender_key WHERE address = ? AND device = ? AND distributionId = ?";
    // Three argument slots, filled below in placeholder order: address, then device, then
    // distributionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    // device is an int, widened for bindLong.
    _statement.bindLong(_argIndex, device);
    _argIndex = 3;
    _statement.bindString(_argIndex, distributionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws IllegalArgumentException before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfDistributionId = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionId");
      final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
      final SenderKeyDatabase _result;
      // Only the first row the cursor yields is mapped; no match returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // Each column is nullable in the entity, so isNull is tested before reading it.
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
        final String _tmpDistributionId;
        if (_cursor.isNull(_cursorIndexOfDistributionId)) {
          _tmpDistributionId = null;
        } else {
          _tmpDistributionId = _cursor.getString(_cursorIndexOfDistributionId);
        }
        final String _tmpRecord;
        if (_cursor.isNull(_cursorIndexOfRecord)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = _cursor.getString(_cursorIndexOfRecord);
        }
        _result = new SenderKeyDatabase(_tmpId,_tmpAddress,_tmpDevice,_tmpDistributionId,_tmpRecord);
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
  public void insert(final SenderKeyDatabase senderKey) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when the adapter returns and setTransactionSuccessful runs; an
    // exception rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSenderKeyDatabase.insert(senderKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed.
    return Collections.emptyList();
  }
}
