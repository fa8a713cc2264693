package me.zensazo.main.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import me.zensazo.data.repository.BillingDataRepository
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import timber.log.Timber

/**
 * Base of the screens' view models: the repositories they share, set by member injection after
 * the subclass is built, so they can't be read from a constructor or an init block.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * lateinit: reading any of these before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var purchaseRepository: BillingDataRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var chatRoomRepository: ChatRoomRepository

    @Inject
    lateinit var contactsRepository: ContactsRepository

    @Inject
    lateinit var gso: GoogleSignInOptions

    fun registerAnalyticsEvent(eventName: String) {
        Timber.d("Analytics event: $eventName")
    }

    /**
     * True when the active network can reach the internet.
     */
    fun initialInternetConnection(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities known for it, counts as offline.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Checks that the network claims internet, not that it was validated, so a portal-blocked
        // network still passes.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Logs the user out on the backend, then forgets them on this device: the stored user, their
     * contacts and chats, and the Firebase and Google sign-ins. A failed backend call still closes
     * the session here.
     */
    suspend fun closeSession(context: Context) {
        try {
            // Runs first; all the local steps still follow when it throws.
            userRepository.logoutFromServer()
        } catch (e: Exception) {
            Timber.w(e, "Logout on the backend failed")
        }
        // These local steps have no catch: a throw stops the ones after it, leaving the Firebase
        // and Google sign-ins in place.
        userRepository.deleteUser()
        contactsRepository.logout()
        chatRoomRepository.logout()
        FirebaseAuth.getInstance().signOut()
        // Google's own sign-out too, or the next sign-in would reuse the cached account without
        // showing the picker.
        GoogleSignIn.getClient(context, gso).signOut()
    }

    /**
     * Saves a new ID token of the signed-in Firebase user for the backend's calls.
     */
    suspend fun updateFirebaseToken(): Result<Unit> = withContext(Dispatchers.IO) {
        // A failure comes back as Result.failure instead of being thrown; the call runs on the IO
        // dispatcher.
        runCatching { sessionRepository.updateFirebaseToken() }
    }

    suspend fun getUserData(): UserEntity? = userRepository.getUser()

    suspend fun findContact(contactId: String): ContactEntity? =
        contactsRepository.findContactById(contactId)

    fun getContactFlow(contactId: String): Flow<ContactEntity?> =
        contactsRepository.flowFindContactById(contactId)

    /**
     * Blocks the contact when it isn't blocked, unblocks it when it is.
     */
    suspend fun updateContactBlockedStatus(contact: ContactEntity) {
        // Decided by the flag on the entity passed in, not by a fresh read from the store.
        if (contact.isBlocked) {
            contactsRepository.unblockContactUseCase(contact)
        } else {
            contactsRepository.blockContactUseCase(contact)
        }
    }

    suspend fun findNearbyDevice(contactId: String) = contactsRepository.findNearbyContact(contactId)
}
