/*
 * Supplies Room with a reusable statement that deletes signed_prekeys rows by key_id. The caller
 * binds the key id to placeholder 1, and every row with that key_id is removed.
 */
package me.zensazo.crypto.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class SignedPreKeyDeleteByKeyIdStatement extends SharedSQLiteStatement {
  public SignedPreKeyDeleteByKeyIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM signed_prekeys WHERE key_id = ?";
    return _query;
  }
}
