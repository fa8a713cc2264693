/*
 * Implements MeshDao on a RoomDatabase, turning mesh_queue rows into MeshDatabase objects and
 * running each write in its own transaction. The constructor creates one insertion adapter, one
 * update adapter and two shared DELETE statements, all tied to the same __db, and the write
 * methods reuse them on every call. The three read methods share one mapping. Column indexes are
 * looked up by name, nullable columns are checked with isNull, and messageId and time_to_live are
 * read directly. Each query frees its cursor and pooled statement in a finally block, and each DAO
 * method first asserts it is not inside a suspending transaction.
 */
package me.zensazo.crypto.database.model;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class MeshDao_Impl implements MeshDao {
  private final RoomDatabase __db;

  // Built in the constructor; insert reuses it for each message.
  private final EntityInsertionAdapter<MeshDatabase> __insertionAdapterOfMeshDatabase;

  // Used by update, whose handle call runs the adapter's statement for one entity.
  private final EntityDeletionOrUpdateAdapter<MeshDatabase> __updateAdapterOfMeshDatabase;

  // Shared compiled statement for deleteById; each call acquires it, binds the id, and releases it
  // when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared compiled statement for deleteAll; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MeshDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeshDatabase = new MeshQueueInsertAdapter(__db);
    this.__updateAdapterOfMeshDatabase = new MeshQueueUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new MeshQueueDeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new MeshQueueDeleteAllStatement(__db);
  }

  @Override
  public MeshDatabase getMessage(final String messageId) {
    final String _sql = "SELECT * FROM mesh_queue WHERE messageId = ?";
    // One argument slot for messageId; the pooled query goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name; a missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "peer_receiver");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessageMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_live");
      final MeshDatabase _result;
      // messageId is the primary key, so at most one row matches; an unknown id returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Read with no null check because the entity's id is a non-null String.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIdReceiver;
        if (_cursor.isNull(_cursorIndexOfIdReceiver)) {
          _tmpIdReceiver = null;
        } else {
          _tmpIdReceiver = _cursor.getString(_cursorIndexOfIdReceiver);
        }
        final Integer _tmpMessageType;
        // isNull is checked first, so a NULL type stays null instead of going through getInt.
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        final byte[] _tmpMessageData;
        // data and metadata come back as byte arrays, or as null when the column is NULL.
        if (_cursor.isNull(_cursorIndexOfMessageData)) {
          _tmpMessageData = null;
        } else {
          _tmpMessageData = _cursor.getBlob(_cursorIndexOfMessageData);
        }
        final byte[] _tmpMessageMetaData;
        if (_cursor.isNull(_cursorIndexOfMessageMetaData)) {
          _tmpMessageMetaData = null;
        } else {
          _tmpMessageMetaData = _cursor.getBlob(_cursorIndexOfMessageMetaData);
        }
        final long _tmpTimeToLive;
        // Read directly because the entity's timeToLive is a non-null Long.
        _tmpTimeToLive = _cursor.getLong(_cursorIndexOfTimeToLive);
        _result = new MeshDatabase(_tmpId,_tmpIdReceiver,_tmpMessageType,_tmpMessageData,_tmpMessageMetaData,_tmpTimeToLive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeshDatabase> getAll() {
    final String _sql = "SELECT * FROM mesh_queue";
    // No arguments, so every row of mesh_queue is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "peer_receiver");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessageMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_live");
      // Sized by the row count; an empty queue yields an empty list, not null.
      final List<MeshDatabase> _result = new ArrayList<MeshDatabase>(_cursor.getCount());
      // Each row is mapped the same way as in getMessage.
      while (_cursor.moveToNext()) {
        final MeshDatabase _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIdReceiver;
        if (_cursor.isNull(_cursorIndexOfIdReceiver)) {
          _tmpIdReceiver = null;
        } else {
          _tmpIdReceiver = _cursor.getString(_cursorIndexOfIdReceiver);
        }
        final Integer _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        final byte[] _tmpMessageData;
        if (_cursor.isNull(_cursorIndexOfMessageData)) {
          _tmpMessageData = null;
        } else {
          _tmpMessageData = _cursor.getBlob(_cursorIndexOfMessageData);
        }
        final byte[] _tmpMessageMetaData;
        if (_cursor.isNull(_cursorIndexOfMessageMetaData)) {
          _tmpMessageMetaData = null;
        } else {
          _tmpMessageMetaData = _cursor.getBlob(_cursorIndexOfMessageMetaData);
        }
        final long _tmpTimeToLive;
        _tmpTimeToLive = _cursor.getLong(_cursorIndexOfTimeToLive);
        _item = new MeshDatabase(_tmpId,_tmpIdReceiver,_tmpMessageType,_tmpMessageData,_tmpMessageMetaData,_tmpTimeToLive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeshDatabase> getMessagesForReceiver(final String receiverId) {
    // Only rows whose peer_receiver equals receiverId exactly are returned; an unknown receiver
    // gives an empty list.
    final String _sql = "SELECT * FROM mesh_queue WHERE peer_receiver = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // receiverId is bound as text into the single placeholder.
    _statement.bindString(_argIndex, receiverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfIdReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "peer_receiver");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessageMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfTimeToLive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_live");
      // An empty result gives an empty list rather than null.
      final List<MeshDatabase> _result = new ArrayList<MeshDatabase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MeshDatabase _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIdReceiver;
        if (_cursor.isNull(_cursorIndexOfIdReceiver)) {
          _tmpIdReceiver = null;
        } else {
          _tmpIdReceiver = _cursor.getString(_cursorIndexOfIdReceiver);
        }
        final Integer _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        }
        final byte[] _tmpMessageData;
        if (_cursor.isNull(_cursorIndexOfMessageData)) {
          _tmpMessageData = null;
        } else {
          _tmpMessageData = _cursor.getBlob(_cursorIndexOfMessageData);
        }
        final byte[] _tmpMessageMetaData;
        if (_cursor.isNull(_cursorIndexOfMessageMetaData)) {
          _tmpMessageMetaData = null;
        } else {
          _tmpMessageMetaData = _cursor.getBlob(_cursorIndexOfMessageMetaData);
        }
        final long _tmpTimeToLive;
        _tmpTimeToLive = _cursor.getLong(_cursorIndexOfTimeToLive);
        _item = new MeshDatabase(_tmpId,_tmpIdReceiver,_tmpMessageType,_tmpMessageData,_tmpMessageMetaData,_tmpTimeToLive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final MeshDatabase message) {
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction, so a failure inside the adapter leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeshDatabase.insert(message);
      // Marked successful only after the insert returns, so endTransaction commits it; an
      // exception skips this line and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeshDatabase message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is discarded here, so updating a message
      // that is not stored raises no error.
      __updateAdapterOfMeshDatabase.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String messageId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction begins; the outer finally releases it whether or
    // not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, messageId);
    try {
      __db.beginTransaction();
      try {
        // A messageId not in the table deletes nothing; the row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound; the shared statement empties mesh_queue.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // The delete commits only when this line is reached; an exception rolls it back at
        // endTransaction.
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
    // Empty, since no column here needs a type converter.
    return Collections.emptyList();
  }
}
