/*
 * Maps a SessionDatabase object onto an insert-or-replace row of sessions. bind fills _id,
 * address, device and record in placeholder order 1 to 4, and a row clashing on a key or unique
 * constraint is replaced.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionInsertAdapter extends EntityInsertionAdapter<SessionDatabase> {
  public SessionInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `sessions` (`_id`,`address`,`device`,`record`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SessionDatabase value) {
    // Each value binds SQL NULL when its getter returns null, leaving any not-null rule to the
    // table.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getAddress() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAddress());
    }
    if (value.getDevice() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getDevice());
    }
    if (value.getRecord() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRecord());
    }
  }
}
