/*
 * Supplies Room with one reusable statement that removes every row from mesh_queue. It has no
 * placeholders, so callers run it without binding anything.
 */
package me.zensazo.crypto.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class MeshQueueDeleteAllStatement extends SharedSQLiteStatement {
  public MeshQueueDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM mesh_queue";
    return _query;
  }
}
