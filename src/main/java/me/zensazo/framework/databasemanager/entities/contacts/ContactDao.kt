/*
 * Room data-access interface over the ContactEntity and NearbyContactsEntity tables, both keyed by
 * string ids. Suspend methods do one-shot writes and lookups, while Flow-returning queries re-emit
 * whenever their table changes, so observers see later inserts, blocks and deletes without
 * querying again.
 */
package me.zensazo.framework.databasemanager.entities.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface ContactDao {
    /**
     * REPLACE makes this an upsert: an existing row with the same contact_id is replaced by the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contactEntity: ContactEntity)

    @Query(GET_ALL_CONTACTS_QUERY)
    fun getAllContactsFlow(): Flow<List<ContactEntity>>

    @Query(DELETE_ALL_CONTACTS_QUERY)
    suspend fun deleteAllContacts()

    /**
     * Emits null while no row matches, then the row once it is inserted.
     */
    @Query(FIND_CONTACT_BY_ID_QUERY)
    fun findContactByIdFlow(contactId: String): Flow<ContactEntity?>

    @Query(FIND_CONTACT_BY_ID_QUERY)
    suspend fun findContactById(contactId: String): ContactEntity?

    @Query(DELETE_CONTACTS_BY_ID_QUERY)
    suspend fun deleteContactById(contactId: String)

    /**
     * Rows are matched by contact_id; an unknown id writes nothing.
     */
    @Update
    suspend fun updateContact(contactEntity: ContactEntity)

    /**
     * Returns the SQLite row id; an existing nearby_contact_uuid is overwritten rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNearbyContact(nearbyContactsEntity: NearbyContactsEntity): Long

    /**
     * Returns the count of changed rows, 0 when the primary key is absent.
     */
    @Update
    suspend fun updateNearbyContact(nearbyContactsEntity: NearbyContactsEntity): Int

    @Query(GET_NEARBY_CONTACTS_QUERY)
    fun getNearbyContacts(): Flow<List<NearbyContactsEntity>>

    @Query(FIND_NEARBY_CONTACTS_QUERY)
    suspend fun findNearbyContact(contactId: String): NearbyContactsEntity?

    @Query(DELETE_NEARBY_CONTACT_QUERY)
    suspend fun deleteNearbyContact(contactId: String)

    /**
     * Changes only the blocked flag in ContactEntity; an unknown id updates no rows.
     */
    @Query(BLOCK_CONTACT_QUERY)
    suspend fun setBlockedContact(blocked: Boolean, id: String)

    /**
     * Removes every NearbyContactsEntity row, blocked or not; ContactEntity is untouched.
     */
    @Query(DELETE_ALL_BLOCKED_CONTACTS)
    suspend fun deleteAllNearbyContacts()

    /**
     * The :contactId, :blocked and :id placeholders bind to the method parameters of the same
     * names.
     */
    companion object {
        const val GET_ALL_CONTACTS_QUERY = "SELECT * FROM ContactEntity"

        const val GET_NEARBY_CONTACTS_QUERY = "SELECT * FROM NearbyContactsEntity"

        const val FIND_CONTACT_BY_ID_QUERY =
            "SELECT * FROM ContactEntity WHERE contact_id = :contactId"

        const val FIND_NEARBY_CONTACTS_QUERY =
            "SELECT * FROM NearbyContactsEntity WHERE nearby_contact_uuid = :contactId"

        const val DELETE_CONTACTS_BY_ID_QUERY =
            "DELETE FROM ContactEntity WHERE contact_id = :contactId"

        const val DELETE_NEARBY_CONTACT_QUERY =
            "DELETE FROM NearbyContactsEntity WHERE nearby_contact_uuid = :contactId"

        const val DELETE_ALL_CONTACTS_QUERY = "DELETE FROM ContactEntity"

        const val DELETE_ALL_BLOCKED_CONTACTS = "DELETE FROM NearbyContactsEntity"

        const val BLOCK_CONTACT_QUERY =
            "UPDATE ContactEntity SET contact_isBlocked = :blocked WHERE contact_id = :id"
    }
}
