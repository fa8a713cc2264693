package me.zensazo.main.ui.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository

/**
 * The session of the activities: closes it when the backend says the user signed in elsewhere.
 */
@HiltViewModel
class BaseActivityViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val contactsRepository: ContactsRepository,
    private val chatRoomRepository: ChatRoomRepository,
    private val gso: GoogleSignInOptions
) : ViewModel() {

    /**
     * Forgets the user on this device, as a logout does: the stored user, their contacts and chats,
     * and the Firebase and Google sign-ins; the app starts again from the onboarding pages.
     */
    suspend fun closeSession(context: Context) {
        userRepository.deleteUser()
        contactsRepository.logout()
        chatRoomRepository.logout()
        FirebaseAuth.getInstance().signOut()
        GoogleSignIn.getClient(context, gso).signOut()
    }
}
