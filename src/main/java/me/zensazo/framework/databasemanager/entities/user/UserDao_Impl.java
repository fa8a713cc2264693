package me.zensazo.framework.databasemanager.entities.user;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.processing.Generated;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of UserDao; every write runs in its own transaction.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`email`,`displayName`,`firebaseId`,`firebaseUId`,`avatar`,`versionApp`,`versionSDK`,`pushNotificationToken`,`os`,`versionOs`,`userAlias`,`locale`,`lastSeen`,`createdOn`,`phoneNumber`,`phoneVerified`,`verified`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getDisplayName());
        statement.bindString(4, entity.getFirebaseId());
        statement.bindString(5, entity.getFirebaseUId());
        statement.bindLong(6, entity.getAvatar());
        statement.bindString(7, entity.getVersionApp());
        statement.bindString(8, entity.getVersionSDK());
        statement.bindString(9, entity.getPushNotificationToken());
        statement.bindString(10, entity.getOs());
        statement.bindString(11, entity.getVersionOs());
        statement.bindString(12, entity.getUserAlias());
        statement.bindString(13, entity.getLocale());
        statement.bindLong(14, entity.getLastSeen());
        statement.bindLong(15, entity.getCreatedOn());
        statement.bindString(16, entity.getPhoneNumber());
        final int _tmp = entity.getPhoneVerified() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.getVerified() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        if (entity.getColor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getColor());
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `UserEntity` SET `id` = ?,`email` = ?,`displayName` = ?,`firebaseId` = ?,`firebaseUId` = ?,`avatar` = ?,`versionApp` = ?,`versionSDK` = ?,`pushNotificationToken` = ?,`os` = ?,`versionOs` = ?,`userAlias` = ?,`locale` = ?,`lastSeen` = ?,`createdOn` = ?,`phoneNumber` = ?,`phoneVerified` = ?,`verified` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getDisplayName());
        statement.bindString(4, entity.getFirebaseId());
        statement.bindString(5, entity.getFirebaseUId());
        statement.bindLong(6, entity.getAvatar());
        statement.bindString(7, entity.getVersionApp());
        statement.bindString(8, entity.getVersionSDK());
        statement.bindString(9, entity.getPushNotificationToken());
        statement.bindString(10, entity.getOs());
        statement.bindString(11, entity.getVersionOs());
        statement.bindString(12, entity.getUserAlias());
        statement.bindString(13, entity.getLocale());
        statement.bindLong(14, entity.getLastSeen());
        statement.bindLong(15, entity.getCreatedOn());
        statement.bindString(16, entity.getPhoneNumber());
        final int _tmp = entity.getPhoneVerified() ? 1 : 0;
        statement.bindLong(17, _tmp);
        final int _tmp_1 = entity.getVerified() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        if (entity.getColor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getColor());
        }
        statement.bindString(20, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserEntity.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UserEntity> getUserFlow() {
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntity"}, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfFirebaseUId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseUId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "versionApp");
          final int _cursorIndexOfVersionSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "versionSDK");
          final int _cursorIndexOfPushNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationToken");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfVersionOs = CursorUtil.getColumnIndexOrThrow(_cursor, "versionOs");
          final int _cursorIndexOfUserAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "userAlias");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneVerified");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirebaseId;
            _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            final String _tmpFirebaseUId;
            _tmpFirebaseUId = _cursor.getString(_cursorIndexOfFirebaseUId);
            final int _tmpAvatar;
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar);
            final String _tmpVersionApp;
            _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            final String _tmpVersionSDK;
            _tmpVersionSDK = _cursor.getString(_cursorIndexOfVersionSDK);
            final String _tmpPushNotificationToken;
            _tmpPushNotificationToken = _cursor.getString(_cursorIndexOfPushNotificationToken);
            final String _tmpOs;
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
            final String _tmpVersionOs;
            _tmpVersionOs = _cursor.getString(_cursorIndexOfVersionOs);
            final String _tmpUserAlias;
            _tmpUserAlias = _cursor.getString(_cursorIndexOfUserAlias);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final long _tmpLastSeen;
            _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final boolean _tmpPhoneVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPhoneVerified);
            _tmpPhoneVerified = _tmp != 0;
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new UserEntity(_tmpId,_tmpEmail,_tmpDisplayName,_tmpFirebaseId,_tmpFirebaseUId,_tmpAvatar,_tmpVersionApp,_tmpVersionSDK,_tmpPushNotificationToken,_tmpOs,_tmpVersionOs,_tmpUserAlias,_tmpLocale,_tmpLastSeen,_tmpCreatedOn,_tmpPhoneNumber,_tmpPhoneVerified,_tmpVerified,_tmpColor);
          } else {
            _result = null;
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
  public Object find(final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfFirebaseUId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseUId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfVersionApp = CursorUtil.getColumnIndexOrThrow(_cursor, "versionApp");
          final int _cursorIndexOfVersionSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "versionSDK");
          final int _cursorIndexOfPushNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationToken");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfVersionOs = CursorUtil.getColumnIndexOrThrow(_cursor, "versionOs");
          final int _cursorIndexOfUserAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "userAlias");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneVerified");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFirebaseId;
            _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            final String _tmpFirebaseUId;
            _tmpFirebaseUId = _cursor.getString(_cursorIndexOfFirebaseUId);
            final int _tmpAvatar;
            _tmpAvatar = _cursor.getInt(_cursorIndexOfAvatar);
            final String _tmpVersionApp;
            _tmpVersionApp = _cursor.getString(_cursorIndexOfVersionApp);
            final String _tmpVersionSDK;
            _tmpVersionSDK = _cursor.getString(_cursorIndexOfVersionSDK);
            final String _tmpPushNotificationToken;
            _tmpPushNotificationToken = _cursor.getString(_cursorIndexOfPushNotificationToken);
            final String _tmpOs;
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
            final String _tmpVersionOs;
            _tmpVersionOs = _cursor.getString(_cursorIndexOfVersionOs);
            final String _tmpUserAlias;
            _tmpUserAlias = _cursor.getString(_cursorIndexOfUserAlias);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final long _tmpLastSeen;
            _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final boolean _tmpPhoneVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPhoneVerified);
            _tmpPhoneVerified = _tmp != 0;
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new UserEntity(_tmpId,_tmpEmail,_tmpDisplayName,_tmpFirebaseId,_tmpFirebaseUId,_tmpAvatar,_tmpVersionApp,_tmpVersionSDK,_tmpPushNotificationToken,_tmpOs,_tmpVersionOs,_tmpUserAlias,_tmpLocale,_tmpLastSeen,_tmpCreatedOn,_tmpPhoneNumber,_tmpPhoneVerified,_tmpVerified,_tmpColor);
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
