/*
 * Maps a OneTimePreKeyDatabase object onto an insert-or-replace row of one_time_prekeys. bind
 * fills _id, key_id, public_key and private_key in placeholder order 1 to 4.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OneTimePreKeyInsertAdapter extends EntityInsertionAdapter<OneTimePreKeyDatabase> {
  public OneTimePreKeyInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `one_time_prekeys` (`_id`,`key_id`,`public_key`,`private_key`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OneTimePreKeyDatabase value) {
    // Each of the four values binds SQL NULL when its getter returns null, so this code requires
    // none of them. Whether a null is accepted is left to the table's own constraints.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getKeyId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getKeyId());
    }
    if (value.getPublicKey() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPublicKey());
    }
    if (value.getPrivateKey() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPrivateKey());
    }
  }
}
