package me.zensazo.framework.databasemanager.entities.purchases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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

/**
 * Room implementation of PurchaseDao.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseEntity> __insertionAdapterOfPurchaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public PurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseEntity = new EntityInsertionAdapter<PurchaseEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PurchaseEntity` (`purchase_id`,`purchase_ticket`,`purchase_token`,`purchase_name`,`purchase_active`,`purchase_data`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPurchaseTicket() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPurchaseTicket());
        }
        if (entity.getPurchaseToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPurchaseToken());
        }
        statement.bindString(4, entity.getPurchaseName());
        statement.bindLong(5, entity.getPurchaseActive());
        if (entity.getPurchaseData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPurchaseData());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE PurchaseEntity SET purchase_ticket = ?, purchase_token = ?, purchase_name = ?, purchase_active = ?, purchase_data = ? WHERE purchase_id = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PurchaseEntity purchaseEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchaseEntity.insert(purchaseEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String purchaseTicket, final String purchaseToken, final String purchaseName, final int purchaseActive, final String purchaseData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, purchaseTicket);
        _argIndex = 2;
        _stmt.bindString(_argIndex, purchaseToken);
        _argIndex = 3;
        _stmt.bindString(_argIndex, purchaseName);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, purchaseActive);
        _argIndex = 5;
        _stmt.bindString(_argIndex, purchaseData);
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
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findPurchaseByName(final String purchaseName, final Continuation<? super PurchaseEntity> $completion) {
    final String _sql = "SELECT * FROM PurchaseEntity WHERE purchase_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, purchaseName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PurchaseEntity>() {
      @Override
      @Nullable
      public PurchaseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
          final int _cursorIndexOfPurchaseTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_ticket");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfPurchaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_name");
          final int _cursorIndexOfPurchaseActive = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_active");
          final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
          final PurchaseEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPurchaseTicket;
            if (_cursor.isNull(_cursorIndexOfPurchaseTicket)) {
              _tmpPurchaseTicket = null;
            } else {
              _tmpPurchaseTicket = _cursor.getString(_cursorIndexOfPurchaseTicket);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpPurchaseName;
            _tmpPurchaseName = _cursor.getString(_cursorIndexOfPurchaseName);
            final int _tmpPurchaseActive;
            _tmpPurchaseActive = _cursor.getInt(_cursorIndexOfPurchaseActive);
            final String _tmpPurchaseData;
            if (_cursor.isNull(_cursorIndexOfPurchaseData)) {
              _tmpPurchaseData = null;
            } else {
              _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
            }
            _result = new PurchaseEntity(_tmpId,_tmpPurchaseTicket,_tmpPurchaseToken,_tmpPurchaseName,_tmpPurchaseActive,_tmpPurchaseData);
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

  @Override
  public LiveData<PurchaseEntity> findPurchaseByNameLiveData(final String purchaseName) {
    final String _sql = "SELECT * FROM PurchaseEntity WHERE purchase_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, purchaseName);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PurchaseEntity"}, false, new Callable<PurchaseEntity>() {
      @Override
      @Nullable
      public PurchaseEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
          final int _cursorIndexOfPurchaseTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_ticket");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfPurchaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_name");
          final int _cursorIndexOfPurchaseActive = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_active");
          final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
          final PurchaseEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPurchaseTicket;
            if (_cursor.isNull(_cursorIndexOfPurchaseTicket)) {
              _tmpPurchaseTicket = null;
            } else {
              _tmpPurchaseTicket = _cursor.getString(_cursorIndexOfPurchaseTicket);
            }
            final String _tmpPurchaseToken;
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _tmpPurchaseToken = null;
            } else {
              _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            final String _tmpPurchaseName;
            _tmpPurchaseName = _cursor.getString(_cursorIndexOfPurchaseName);
            final int _tmpPurchaseActive;
            _tmpPurchaseActive = _cursor.getInt(_cursorIndexOfPurchaseActive);
            final String _tmpPurchaseData;
            if (_cursor.isNull(_cursorIndexOfPurchaseData)) {
              _tmpPurchaseData = null;
            } else {
              _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
            }
            _result = new PurchaseEntity(_tmpId,_tmpPurchaseTicket,_tmpPurchaseToken,_tmpPurchaseName,_tmpPurchaseActive,_tmpPurchaseData);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
