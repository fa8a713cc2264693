/*
 * Runs the SQL of IdentityDao on a RoomDatabase. getIdentity binds an address into a SELECT and
 * maps the first matching row into an IdentityDatabase. insert binds an entity into a prepared
 * INSERT OR REPLACE inside its own transaction. The read closes its cursor and releases its pooled
 * statement in a finally block.
 */
package me.zensazo.crypto.database.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentityDao_Impl implements IdentityDao {
  private final RoomDatabase __db;

  // Holds the INSERT that insert fills through bind; the placeholder numbers follow the column
  // list in createQuery.
  private final EntityInsertionAdapter<IdentityDatabase> __insertionAdapterOfIdentityDatabase;

  public IdentityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentityDatabase = new EntityInsertionAdapter<IdentityDatabase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes a row with the same _id before inserting, so rewriting an identity
        // replaces its key, timestamp and all flags together.
        return "INSERT OR REPLACE INTO `identities` (`_id`,`address`,`key`,`timestamp`,`first_use`,`nonblocking_approval`,`verified`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final IdentityDatabase entity) {
        // Each null field is bound as SQL NULL. address and key are text and the rest are
        // integers, with the Int flags widened to long.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTimestamp());
        }
        if (entity.getFirstUse() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFirstUse());
        }
        if (entity.getNonblockingApproval() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNonblockingApproval());
        }
        if (entity.getVerified() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVerified());
        }
      }
    };
  }

  // Returns the identity stored for an address name, or null when there is none.
  @Override
  public IdentityDatabase getIdentity(final String address) {
    final String _sql = "SELECT * FROM identities WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // address is a non-null Kotlin String here, so it is bound as text without a null check.
    _statement.bindString(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookups throw if the table lacks a column, rather than mapping the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFirstUse = CursorUtil.getColumnIndexOrThrow(_cursor, "first_use");
      final int _cursorIndexOfNonblockingApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "nonblocking_approval");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final IdentityDatabase _result;
      // The WHERE is on address, not the primary key, and there is no ORDER BY; if several rows
      // shared an address, only the first one the cursor returns is used.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        // NULLs are checked first so the numeric columns come back as null instead of 0.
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
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Integer _tmpFirstUse;
        if (_cursor.isNull(_cursorIndexOfFirstUse)) {
          _tmpFirstUse = null;
        } else {
          _tmpFirstUse = _cursor.getInt(_cursorIndexOfFirstUse);
        }
        final Integer _tmpNonblockingApproval;
        if (_cursor.isNull(_cursorIndexOfNonblockingApproval)) {
          _tmpNonblockingApproval = null;
        } else {
          _tmpNonblockingApproval = _cursor.getInt(_cursorIndexOfNonblockingApproval);
        }
        final Integer _tmpVerified;
        if (_cursor.isNull(_cursorIndexOfVerified)) {
          _tmpVerified = null;
        } else {
          _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
        }
        // Arguments follow the data class order: id, address, key, timestamp, then the three
        // integer flags.
        _result = new IdentityDatabase(_tmpId,_tmpAddress,_tmpKey,_tmpTimestamp,_tmpFirstUse,_tmpNonblockingApproval,_tmpVerified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released even when mapping throws, which returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes a single row in its own transaction; if the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insert(final IdentityDatabase identity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentityDatabase.insert(identity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column is text or integer, which Room maps without converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
