/*
 * Turns a MeshDatabase object into an insert-or-replace row of mesh_queue. Room takes the SQL from
 * createQuery and calls bind to fill its six placeholders in column order. A row that clashes on a
 * key or unique constraint is deleted and replaced instead of failing the insert.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeshQueueInsertAdapter extends EntityInsertionAdapter<MeshDatabase> {
  public MeshQueueInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `mesh_queue` (`messageId`,`peer_receiver`,`type`,`data`,`metadata`,`time_to_live`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MeshDatabase value) {
    // The id and the time to live are bound without a null check, so the id must be present. The
    // other four columns bind SQL NULL when their getter returns null.
    stmt.bindString(1, value.getId());
    if (value.getIdReceiver() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getIdReceiver());
    }
    if (value.getMessageType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getMessageType());
    }
    if (value.getMessageData() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindBlob(4, value.getMessageData());
    }
    if (value.getMessageMetaData() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindBlob(5, value.getMessageMetaData());
    }
    stmt.bindLong(6, value.getTimeToLive());
  }
}
