/*
 * Supplies Room with a reusable statement that deletes sessions rows matching both an address and
 * a device. The caller binds the address to placeholder 1 and the device to placeholder 2.
 */
package me.zensazo.crypto.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class SessionDeleteByAddressAndDeviceStatement extends SharedSQLiteStatement {
  public SessionDeleteByAddressAndDeviceStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM sessions WHERE address = ? AND device = ?";
    return _query;
  }
}
