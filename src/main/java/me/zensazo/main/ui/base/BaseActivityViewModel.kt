package me.zensazo.main.ui.base

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository

/**
 * The session of the activities: closes it when the backend says the user signed in elsewhere.
 */
@HiltViewModel
class BaseActivityViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Forgets the user on this device, so the app starts again from the onboarding pages.
     */
    suspend fun closeSession() {
        // The stored user is deleted before the Firebase sign-out; contacts, chats and the Google
        // sign-in are left as they are.
        userRepository.deleteUser()
        FirebaseAuth.getInstance().signOut()
    }
}
