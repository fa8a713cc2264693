/*
 * Maps a SignedPreKeyDatabase object onto an insert-or-replace row of signed_prekeys. bind fills
 * _id, key_id, public_key, private_key, signature and timestamp in placeholder order 1 to 6.
 */
package me.zensazo.crypto.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignedPreKeyInsertAdapter extends EntityInsertionAdapter<SignedPreKeyDatabase> {
  public SignedPreKeyInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `signed_prekeys` (`_id`,`key_id`,`public_key`,`private_key`,`signature`,`timestamp`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SignedPreKeyDatabase value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    // Only _id is null-checked. The remaining five values are bound directly, so the key strings
    // and the signature must be set before insert.
    stmt.bindLong(2, value.getKeyId());
    stmt.bindString(3, value.getPublicKey());
    stmt.bindString(4, value.getPrivateKey());
    stmt.bindString(5, value.getSignature());
    stmt.bindLong(6, value.getTimestamp());
  }
}
