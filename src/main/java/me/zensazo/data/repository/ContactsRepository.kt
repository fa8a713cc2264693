/*
 * Keeps local contacts and nearby contacts on top of a local data source. The write operations
 * suspend the caller with suspendCoroutine, launch the work in a new MainScope, and resume the
 * caller with a Result once the data source calls return. Reads and Flow getters hand straight
 * through to the data source. Create checks whether the id is already stored before inserting, and
 * update writes the nearby record before the contact row.
 */
package me.zensazo.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.contacts.NearbyContactsEntity

@Singleton
class ContactsRepository @Inject constructor(
    private val localDataSource: ContactsLocalDataSource
) {

    /**
     * Resumes with success(1) only when the id lookup returns null and the insert has run; if the
     * id is already stored, it resumes with a failure instead. For example, creating id "a" twice
     * yields success, then failure.
     */
    suspend fun createContactUseCase(contactEntity: ContactEntity): Result<Int> = suspendCoroutine { continuation ->
        try {
            // The caller stays suspended until this launched block calls resume, so every branch
            // inside it ends in a resume.
            MainScope().launch {
                val contact = findContactById(contactEntity.id)
                if (contact == null) {
                    localDataSource.createNewContact(contactEntity)
                    continuation.resume(Result.success(1))
                } else continuation.resume(Result.failure(Exception("Contact already exist")))
            }
        }catch (e: Exception){
            // Turns an exception thrown inside the try block into a failed Result so the
            // continuation is still resumed.
            continuation.resume(Result.failure(e))
        }

    }

    suspend fun findContactById(contactId: String) = localDataSource.findContactById(contactId)

    /**
     * Copies nickname, displayName and avatar into a nearby record keyed by the contact id, then
     * updates the contact; success(1) is sent after both writes.
     */
    suspend fun updateContactUseCase(contactEntity: ContactEntity) : Result<Int> = suspendCoroutine { continuation ->
        try {
            MainScope().launch {
                // ensure for nearby update
                localDataSource.updateNearbyContact(
                    NearbyContactsEntity(
                        nickname = contactEntity.nickname,
                        contactUuid = contactEntity.id,
                        displayName = contactEntity.displayName,
                        avatar = contactEntity.avatar
                    )
                )

                // update local contact
                localDataSource.updateContactData(contactEntity = contactEntity)
                continuation.resume(Result.success(1))
            }
        }catch (e: Exception){
            continuation.resume(Result.failure(e))
        }
    }


    /**
     * Returns the data source's Flow itself, so collectors receive later changes without calling
     * again.
     */
    fun getAllContacts() = localDataSource.getContactsFlow()

    /**
     * Deletes by id without looking it up first, so success(1) is reported whether or not a row
     * existed.
     */
    suspend fun deleteContactUseCase(contactId: String) : Result<Int> = suspendCoroutine { continuation ->
        try {
            MainScope().launch {
                localDataSource.deleteContact(contactId)
                continuation.resume(Result.success(1))
            }
        }catch (e: Exception){
            continuation.resume(Result.failure(e))
        }
    }

    /**
     * Returns Unit rather than a Result. An unknown id is inserted from the passed entity with
     * isBlocked set; a known id gets the flag set on the stored copy, which is then saved.
     */
    suspend fun blockContactUseCase(contactEntity: ContactEntity)  {
        try {
            // Runs in the background; the caller doesn't wait for it to finish
            MainScope().launch {
                val contact = findContactById(contactEntity.id)

                if(contact == null){
                    // This sets the flag on the caller's own object, which the caller will see
                    // afterwards.
                    contactEntity.isBlocked = true
                    localDataSource.createNewContact(contactEntity)
                }else {
                    contact.isBlocked = true
                    localDataSource.updateContactData(contact)
                }
            }

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Needs the contact to exist: a missing id resumes with a failure, otherwise isBlocked is
     * cleared on the stored copy.
     */
    suspend fun unblockContactUseCase(contactEntity: ContactEntity) : Result<Int> = suspendCoroutine { continuation ->
        try {
            MainScope().launch {
                val contact = findContactById(contactEntity.id)

                if(contact == null){
                   continuation.resume(Result.failure(Exception("User doesn't exist, you can't block it")))
                }else {
                    contact.isBlocked = false
                    localDataSource.updateContactData(contact)
                    continuation.resume(Result.success(1))
                }
            }

        } catch (e: Exception){
            continuation.resume(Result.failure(e))
        }
    }


    /**
     * The Long in the success is whatever saveNearbyContact returns; a contactUuid that is already
     * saved resumes with a failure.
     */
    suspend fun saveNearbyContactUseCase(nearbyContactsEntity: NearbyContactsEntity) : Result<Long> = suspendCoroutine { continuation ->
        try {
            MainScope().launch {
                val nearbyContact = findNearbyContact(nearbyContactsEntity.contactUuid)
                if(nearbyContact == null){
                    continuation.resume(Result.success(localDataSource.saveNearbyContact(nearbyContactsEntity)))
                } else continuation.resume(Result.failure(Exception("Nearby Contact Already Registered")))
            }
        }catch (e: Exception){
            continuation.resume(Result.failure(e))
        }
    }

    suspend fun findNearbyContact(contactId: String) = localDataSource.findNearbyContact(contactId)

    fun getAllNearbyContacts() = localDataSource.getNearbyContactsFlow()

    suspend fun deleteNearbyContact(contactId: String) = localDataSource.deleteNearbyContact(contactId)

    suspend fun deleteAllNearbyContact() =
        localDataSource.deleteAllNearbyContact()


    suspend fun logout() = localDataSource.logout()
    /**
     * Flow counterpart of findContactById, for watching a single contact change over time.
     */
    fun flowFindContactById(contactId: String) = localDataSource.findContactByIdFlow(contactId)
}
