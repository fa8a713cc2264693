/*
 * Runs the SQL of AnalyticsDao on a RoomDatabase. getAll and getAnalytics read analytics rows
 * through a cursor into AnalyticsDatabase objects, insert binds an entity into a prepared INSERT
 * OR REPLACE, and deleteAll runs one shared DELETE statement. Every read and write first asserts
 * it is not inside a suspending transaction, and each write runs inside its own transaction.
 * Cursors and query statements are closed or released in finally blocks, so a failing read does
 * not leak them.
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
public final class AnalyticsDao_Impl implements AnalyticsDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement that insert fills through bind below.
  private final EntityInsertionAdapter<AnalyticsDatabase> __insertionAdapterOfAnalyticsDatabase;

  // Shared DELETE statement, acquired and released by deleteAll on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes the database that every query and transaction here runs on; the two statement holders
  // built here compile their SQL when first acquired.
  public AnalyticsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsDatabase = new EntityInsertionAdapter<AnalyticsDatabase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder numbers 1 to 7 that bind uses. OR REPLACE
        // deletes the row with a clashing _id before inserting, so writing a day again overwrites
        // all seven columns, nulls included.
        return "INSERT OR REPLACE INTO `analytics` (`_id`,`directSent`,`directReceived`,`meshSent`,`meshReceived`,`broadcastSent`,`broadcastReceived`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final AnalyticsDatabase entity) {
        // Each nullable field is bound as SQL NULL when absent, since passing a null Integer to
        // bindLong would throw on unboxing. The Int counters widen to long for binding.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getDirectSent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDirectSent());
        }
        if (entity.getDirectReceived() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDirectReceived());
        }
        if (entity.getMeshSent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMeshSent());
        }
        if (entity.getMeshReceived() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMeshReceived());
        }
        if (entity.getBroadcastSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getBroadcastSent());
        }
        if (entity.getBroadcastReceived() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getBroadcastReceived());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM analytics";
        return _query;
      }
    };
  }

  @Override
  public List<AnalyticsDatabase> getAll() {
    final String _sql = "SELECT * FROM analytics";
    // Acquires a pooled query with no argument slots; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call runs within a transaction begun by suspending code.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a table missing one of them throws instead of reading
      // the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDirectSent = CursorUtil.getColumnIndexOrThrow(_cursor, "directSent");
      final int _cursorIndexOfDirectReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "directReceived");
      final int _cursorIndexOfMeshSent = CursorUtil.getColumnIndexOrThrow(_cursor, "meshSent");
      final int _cursorIndexOfMeshReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "meshReceived");
      final int _cursorIndexOfBroadcastSent = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSent");
      final int _cursorIndexOfBroadcastReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastReceived");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<AnalyticsDatabase> _result = new ArrayList<AnalyticsDatabase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticsDatabase _item;
        final Long _tmpId;
        // isNull is tested first because a NULL read through getLong or getInt reads as 0, which
        // could not be told apart from a real zero counter.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpDirectSent;
        if (_cursor.isNull(_cursorIndexOfDirectSent)) {
          _tmpDirectSent = null;
        } else {
          _tmpDirectSent = _cursor.getInt(_cursorIndexOfDirectSent);
        }
        final Integer _tmpDirectReceived;
        if (_cursor.isNull(_cursorIndexOfDirectReceived)) {
          _tmpDirectReceived = null;
        } else {
          _tmpDirectReceived = _cursor.getInt(_cursorIndexOfDirectReceived);
        }
        final Integer _tmpMeshSent;
        if (_cursor.isNull(_cursorIndexOfMeshSent)) {
          _tmpMeshSent = null;
        } else {
          _tmpMeshSent = _cursor.getInt(_cursorIndexOfMeshSent);
        }
        final Integer _tmpMeshReceived;
        if (_cursor.isNull(_cursorIndexOfMeshReceived)) {
          _tmpMeshReceived = null;
        } else {
          _tmpMeshReceived = _cursor.getInt(_cursorIndexOfMeshReceived);
        }
        final Integer _tmpBroadcastSent;
        if (_cursor.isNull(_cursorIndexOfBroadcastSent)) {
          _tmpBroadcastSent = null;
        } else {
          _tmpBroadcastSent = _cursor.getInt(_cursorIndexOfBroadcastSent);
        }
        final Integer _tmpBroadcastReceived;
        if (_cursor.isNull(_cursorIndexOfBroadcastReceived)) {
          _tmpBroadcastReceived = null;
        } else {
          _tmpBroadcastReceived = _cursor.getInt(_cursorIndexOfBroadcastReceived);
        }
        // Arguments follow the data class's parameter order: id, then the direct, mesh and
        // broadcast sent/received pairs.
        _item = new AnalyticsDatabase(_tmpId,_tmpDirectSent,_tmpDirectReceived,_tmpMeshSent,_tmpMeshReceived,_tmpBroadcastSent,_tmpBroadcastReceived);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row whose _id equals id and maps it the same way getAll does.
  @Override
  public AnalyticsDatabase getAnalytics(final long id) {
    final String _sql = "SELECT * FROM analytics WHERE _id = ?";
    // One argument slot, bound at index 1 because SQLite numbers parameters from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDirectSent = CursorUtil.getColumnIndexOrThrow(_cursor, "directSent");
      final int _cursorIndexOfDirectReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "directReceived");
      final int _cursorIndexOfMeshSent = CursorUtil.getColumnIndexOrThrow(_cursor, "meshSent");
      final int _cursorIndexOfMeshReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "meshReceived");
      final int _cursorIndexOfBroadcastSent = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastSent");
      final int _cursorIndexOfBroadcastReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastReceived");
      final AnalyticsDatabase _result;
      // _id is the primary key, so at most one row matches and only the first is read.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpDirectSent;
        if (_cursor.isNull(_cursorIndexOfDirectSent)) {
          _tmpDirectSent = null;
        } else {
          _tmpDirectSent = _cursor.getInt(_cursorIndexOfDirectSent);
        }
        final Integer _tmpDirectReceived;
        if (_cursor.isNull(_cursorIndexOfDirectReceived)) {
          _tmpDirectReceived = null;
        } else {
          _tmpDirectReceived = _cursor.getInt(_cursorIndexOfDirectReceived);
        }
        final Integer _tmpMeshSent;
        if (_cursor.isNull(_cursorIndexOfMeshSent)) {
          _tmpMeshSent = null;
        } else {
          _tmpMeshSent = _cursor.getInt(_cursorIndexOfMeshSent);
        }
        final Integer _tmpMeshReceived;
        if (_cursor.isNull(_cursorIndexOfMeshReceived)) {
          _tmpMeshReceived = null;
        } else {
          _tmpMeshReceived = _cursor.getInt(_cursorIndexOfMeshReceived);
        }
        final Integer _tmpBroadcastSent;
        if (_cursor.isNull(_cursorIndexOfBroadcastSent)) {
          _tmpBroadcastSent = null;
        } else {
          _tmpBroadcastSent = _cursor.getInt(_cursorIndexOfBroadcastSent);
        }
        final Integer _tmpBroadcastReceived;
        if (_cursor.isNull(_cursorIndexOfBroadcastReceived)) {
          _tmpBroadcastReceived = null;
        } else {
          _tmpBroadcastReceived = _cursor.getInt(_cursorIndexOfBroadcastReceived);
        }
        _result = new AnalyticsDatabase(_tmpId,_tmpDirectSent,_tmpDirectReceived,_tmpMeshSent,_tmpMeshReceived,_tmpBroadcastSent,_tmpBroadcastReceived);
      } else {
        // No row for that id yields null, which the Kotlin signature allows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one row inside its own transaction. Without setTransactionSuccessful before
  // endTransaction the insert would be rolled back; an exception from the insert skips that call,
  // so nothing is kept.
  @Override
  public void insert(final AnalyticsDatabase analytics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsDatabase.insert(analytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire comes before the transaction and release sits in the outer finally, so the statement
    // goes back even if beginning or ending the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes the counters of every day in one statement; an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed because every column maps to an integer type.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
