/*
 * Maps a SenderKeyDatabase object onto an insert-or-replace row of sender_key. bind fills _id,
 * address, device, distributionId and record in placeholder order 1 to 5. A row clashing on a key
 * or unique constraint is deleted and the new one stored.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SenderKeyInsertAdapter extends EntityInsertionAdapter<SenderKeyDatabase> {
  public SenderKeyInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `sender_key` (`_id`,`address`,`device`,`distributionId`,`record`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SenderKeyDatabase value) {
    // All five values are null-checked: a null getter result binds SQL NULL. Any required-column
    // rule is therefore enforced by the table, not by this adapter.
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
    if (value.getDistributionId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDistributionId());
    }
    if (value.getRecord() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getRecord());
    }
  }
}
