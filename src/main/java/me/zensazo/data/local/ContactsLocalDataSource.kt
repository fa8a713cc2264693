package me.zensazo.data.local

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity

class ContactsLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {

    /**
     * Resolved on each use rather than cached, so it always follows the wrapper's current
     * database.
     */
    private val contactDao
        get() = mainDatabaseWrapper.database.contactDao


    /**
     * Create a new contact in the database
     */
    suspend fun createNewContact(contactEntity: ContactEntity) {
        contactDao.insertContact(contactEntity)
    }

    /**
     * Update an existing contact
     */
    suspend fun updateContactData(contactEntity: ContactEntity) {
        contactDao.updateContact(contactEntity)
    }

    /**
     * Fetch one contact using its id
     */
    suspend fun findContactById(contactId: String): ContactEntity? {
        return contactDao.findContactById(contactId)
    }

    /**
     * Observe one contact using its id
     */
    fun findContactByIdFlow(contactId: String): Flow<ContactEntity?> {
        return contactDao.findContactByIdFlow(contactId)
    }

    /**
     * Fetch all contacts from the database
     */
    fun getContactsFlow(): Flow<List<ContactEntity>> {
        return contactDao.getAllContactsFlow()
    }

    /**
     * Remove all contacts from the database
     */
    suspend fun logout() {
        contactDao.deleteAllContacts()
    }

    /**
     * -----------------------------------------------------------
     * ------------------- Nearby Contacts -----------------------
     * -----------------------------------------------------------
     */

    /**
     * Save nearby Contact connected with the user
     */
    suspend fun saveNearbyContact(nearbyContactsEntity: NearbyContactsEntity): Long {
        // Returns the value the DAO insert produces, which callers can check to see whether a row
        // was written.
        return contactDao.insertNearbyContact(nearbyContactsEntity)
    }

    /**
     * Update nearby Contact connected with the user
     */
    suspend fun updateNearbyContact(nearbyContactsEntity: NearbyContactsEntity): Int {
        // Returns the DAO's update result, so zero means no row matched the entity.
        return contactDao.updateNearbyContact(nearbyContactsEntity)
    }

    /**
     * Find nearby contact by id
     */
    suspend fun findNearbyContact(contactId: String): NearbyContactsEntity? {
        // Returns null when no nearby contact has this id.
        return contactDao.findNearbyContact(contactId)
    }

    /**
     * Returns list of contacts nearby
     */
    fun getNearbyContactsFlow(): Flow<List<NearbyContactsEntity>> {
        return contactDao.getNearbyContacts()
    }

    /**
     * Delete all connected contacts
     */
    suspend fun deleteAllNearbyContact() {
        // Clears only the nearby contacts; saved contacts stay until logout.
        contactDao.deleteAllNearbyContacts()
    }

    /**
     * Delete one connected contact
     */
    suspend fun deleteNearbyContact(contactId: String) {
        // Removes the nearby entry only; the saved contact row is left in place.
        contactDao.deleteNearbyContact(contactId)
    }

    /**
     * Delete contact
     * @param contactId Unique id of the contact to be removed.
     */
    suspend fun deleteContact(contactId: String) {
        // Removes the saved contact only; any nearby entry with this id is left in place.
        contactDao.deleteContactById(contactId)
    }
}
