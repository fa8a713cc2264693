/*
 * Writes a changed MeshDatabase back to its existing mesh_queue row. Room runs the UPDATE from
 * createQuery, and bind fills all seven placeholders: the first six take the new column values and
 * the seventh takes the id that selects the row. With OR ABORT, a constraint failure undoes this
 * statement and raises an error.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeshQueueUpdateAdapter extends EntityDeletionOrUpdateAdapter<MeshDatabase> {
  public MeshQueueUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `mesh_queue` SET `messageId` = ?,`peer_receiver` = ?,`type` = ?,`data` = ?,`metadata` = ?,`time_to_live` = ? WHERE `messageId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MeshDatabase value) {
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
    // The WHERE value comes from the same getId as the SET value in placeholder 1. So this update
    // never moves a row to a new messageId, and an object whose id has no row changes nothing.
    stmt.bindString(7, value.getId());
  }
}
