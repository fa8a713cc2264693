/*
 * Supplies Room with a reusable statement that deletes every sessions row for one address,
 * whatever its device. The caller binds the address to placeholder 1.
 */
package me.zensazo.crypto.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class SessionDeleteByAddressStatement extends SharedSQLiteStatement {
  public SessionDeleteByAddressStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM sessions WHERE address = ?";
    return _query;
  }
}
