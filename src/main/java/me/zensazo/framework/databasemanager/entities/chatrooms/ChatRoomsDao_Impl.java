package me.zensazo.framework.databasemanager.entities.chatrooms;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ChatRoomsDao.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomsDao_Impl implements ChatRoomsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoomEntity> __insertionAdapterOfChatRoomEntity;

  private final EntityDeletionOrUpdateAdapter<ChatRoomEntity> __updateAdapterOfChatRoomEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatRoomById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatRooms;

  private final SharedSQLiteStatement __preparedStmtOfSetChatroomStatus;

  private final SharedSQLiteStatement __preparedStmtOfMarkChatRoomsAsUnread;

  public ChatRoomsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomEntity = new EntityInsertionAdapter<ChatRoomEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ChatRoomEntity` (`chatroom_id`,`chatroom_name`,`chatroom_avatar`,`chatroom_last_message`,`chatroom_last_message_status`,`chatroom_last_message_type`,`chatroom_updated`,`chatroom_status`,`chatroom_counter`,`chatroom_mark`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatRoomEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getChatRoomName());
        statement.bindLong(3, entity.getChatRoomAvatar());
        statement.bindString(4, entity.getLastMessage());
        statement.bindLong(5, entity.getLastMessageStatus());
        statement.bindLong(6, entity.getLastMessageType());
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getCounter());
        statement.bindLong(10, entity.getMark());
      }
    };
    this.__updateAdapterOfChatRoomEntity = new EntityDeletionOrUpdateAdapter<ChatRoomEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `ChatRoomEntity` SET `chatroom_id` = ?,`chatroom_name` = ?,`chatroom_avatar` = ?,`chatroom_last_message` = ?,`chatroom_last_message_status` = ?,`chatroom_last_message_type` = ?,`chatroom_updated` = ?,`chatroom_status` = ?,`chatroom_counter` = ?,`chatroom_mark` = ? WHERE `chatroom_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatRoomEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getChatRoomName());
        statement.bindLong(3, entity.getChatRoomAvatar());
        statement.bindString(4, entity.getLastMessage());
        statement.bindLong(5, entity.getLastMessageStatus());
        statement.bindLong(6, entity.getLastMessageType());
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUpdatedAt());
        }
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.getCounter());
        statement.bindLong(10, entity.getMark());
        statement.bindString(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteChatRoomById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatRoomEntity WHERE chatroom_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatRooms = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatRoomEntity";
        return _query;
      }
    };
    this.__preparedStmtOfSetChatroomStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatRoomEntity SET chatroom_status = ? WHERE chatroom_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkChatRoomsAsUnread = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatRoomEntity SET chatroom_mark = ?, chatroom_counter = ? WHERE chatroom_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatRoomEntity chatRoomEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatRoomEntity.insert(chatRoomEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChatRoomEntity chatRoomEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatRoomEntity.handle(chatRoomEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChatRoomById(final String chatRoomId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatRoomById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, chatRoomId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChatRoomById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllChatRooms(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatRooms.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllChatRooms.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setChatroomStatus(final boolean isActive, final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetChatroomStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetChatroomStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object markChatRoomsAsUnread(final String id, final int mark, final int counter, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkChatRoomsAsUnread.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mark);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, counter);
        _argIndex = 3;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkChatRoomsAsUnread.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChatRoomEntity>> getChatRoomLiveData() {
    final String _sql = "SELECT * FROM ChatRoomEntity ORDER BY chatroom_updated DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ChatRoomEntity"}, new Callable<List<ChatRoomEntity>>() {
      @Override
      @NonNull
      public List<ChatRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_id");
          final int _cursorIndexOfChatRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_name");
          final int _cursorIndexOfChatRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_avatar");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message");
          final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message_status");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message_type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_updated");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_status");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_counter");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_mark");
          final List<ChatRoomEntity> _result = new ArrayList<ChatRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatRoomEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpChatRoomName;
            _tmpChatRoomName = _cursor.getString(_cursorIndexOfChatRoomName);
            final int _tmpChatRoomAvatar;
            _tmpChatRoomAvatar = _cursor.getInt(_cursorIndexOfChatRoomAvatar);
            final String _tmpLastMessage;
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            final int _tmpLastMessageStatus;
            _tmpLastMessageStatus = _cursor.getInt(_cursorIndexOfLastMessageStatus);
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpMark;
            _tmpMark = _cursor.getInt(_cursorIndexOfMark);
            _item = new ChatRoomEntity(_tmpId,_tmpChatRoomName,_tmpChatRoomAvatar,_tmpLastMessage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUpdatedAt,_tmpStatus,_tmpCounter,_tmpMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findChatRoomById(final String chatRoomId, final Continuation<? super ChatRoomEntity> $completion) {
    final String _sql = "SELECT * FROM ChatRoomEntity WHERE chatroom_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, chatRoomId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRoomEntity>() {
      @Override
      @Nullable
      public ChatRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_id");
          final int _cursorIndexOfChatRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_name");
          final int _cursorIndexOfChatRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_avatar");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message");
          final int _cursorIndexOfLastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message_status");
          final int _cursorIndexOfLastMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_last_message_type");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_updated");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_status");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_counter");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroom_mark");
          final ChatRoomEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpChatRoomName;
            _tmpChatRoomName = _cursor.getString(_cursorIndexOfChatRoomName);
            final int _tmpChatRoomAvatar;
            _tmpChatRoomAvatar = _cursor.getInt(_cursorIndexOfChatRoomAvatar);
            final String _tmpLastMessage;
            _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            final int _tmpLastMessageStatus;
            _tmpLastMessageStatus = _cursor.getInt(_cursorIndexOfLastMessageStatus);
            final int _tmpLastMessageType;
            _tmpLastMessageType = _cursor.getInt(_cursorIndexOfLastMessageType);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final int _tmpCounter;
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final int _tmpMark;
            _tmpMark = _cursor.getInt(_cursorIndexOfMark);
            _result = new ChatRoomEntity(_tmpId,_tmpChatRoomName,_tmpChatRoomAvatar,_tmpLastMessage,_tmpLastMessageStatus,_tmpLastMessageType,_tmpUpdatedAt,_tmpStatus,_tmpCounter,_tmpMark);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
