/*
 * Supplies Room with a reusable statement that deletes the mesh_queue row whose messageId matches.
 * The caller binds that id to placeholder 1 before running it.
 */
package me.zensazo.crypto.database.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class MeshQueueDeleteByIdStatement extends SharedSQLiteStatement {
  public MeshQueueDeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM mesh_queue WHERE messageId = ?";
    return _query;
  }
}
