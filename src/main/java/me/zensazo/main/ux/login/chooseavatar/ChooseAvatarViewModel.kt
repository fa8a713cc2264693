/*
 * Finishes sign-up by turning the RegisterUserData gathered on earlier screens into a server
 * account. The steps are chained through asynchronous Task callbacks, so they always run in this
 * order: registerProfileOnGoogle signs in to Firebase, getFirebaseToken fetches an ID token,
 * saveUserOnZensazo builds a UserEntity, getPushNotificationToken adds the FCM token and device
 * data, signUpOnServer creates the account and updateUser finishes it. The UI learns of progress
 * only through Event values read from eventChannel. Most failures send an Error and then call
 * returnToLoginScreen, which clears the Firebase and Google sessions.
 */
package me.zensazo.main.ux.login.chooseavatar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import me.zensazo.data.ext.toUser
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ChooseAvatarViewModel @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val accountRepository: AccountManagementRepository,
    private val googleSignInOptions: GoogleSignInOptions,
    @ApplicationContext private val applicationContext: Context
) : BaseViewModel() {

    /**
     * The mutable channel stays private, and the public property exposes it only as a
     * ReceiveChannel, so the UI can read events but not send them.
     */
    private val _eventChannel: ViewModelChannel<Event> = ViewModelChannel(this)
    val eventChannel: ReceiveChannel<Event>
        get() = _eventChannel

    /**
     * Set before the sign-up request goes out. It is reset only after a 409 response, so the user
     * can retry with another username; after success or any other failure it stays true and later
     * calls do nothing.
     */
    private var requestLaunched = false

    init {
        registerAnalyticsEvent("chooserAvatarView")
    }

    /**
     * Chooses a path from the provider. A null provider fails at once. "google" exchanges
     * authIdToken for a Firebase credential and signs in. The listener is tied to the activity, so
     * it is dropped when that activity stops.
     */
    fun registerProfileOnGoogle(registerUserData: RegisterUserData, activity: Activity) {
        if (registerUserData.provider == null) {
            _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
            returnToLoginScreen()
        } else if (registerUserData.provider == "google") {
            val credential =
                GoogleAuthProvider.getCredential(registerUserData.authIdToken, null)
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // getResult with ApiException rethrows that exception for a failed task; it is
                    // only reached after isSuccessful is checked.
                    registerUserData.fireBaseUser = task.getResult(ApiException::class.java).user
                    getFirebaseToken(registerUserData)
                } else {
                    _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
                    returnToLoginScreen()
                }
            }
        } else {
            // Any other provider is expected to have signed in to Firebase already, so the current
            // user is taken as is.
            registerUserData.fireBaseUser = FirebaseAuth.getInstance().currentUser
            getFirebaseToken(registerUserData)
        }
    }

    /**
     * Passing true forces a fresh ID token instead of a cached one. The token is stored in
     * registerUserData before saveUserOnZensazo runs, because the UserEntity is built from it.
     */
    private fun getFirebaseToken(registerUserData: RegisterUserData) {
        val fireBaseUser = registerUserData.fireBaseUser
        if (fireBaseUser != null) {
            fireBaseUser.getIdToken(true)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    if (token != null) {
                        registerUserData.firebaseToken = token
                        saveUserOnZensazo(registerUserData)
                        // The early return skips the shared error path below, which handles both a
                        // failed task and a null token.
                        return@addOnCompleteListener
                    }
                }
                _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
                returnToLoginScreen()
            }
                ?.addOnFailureListener { error ->
                    error.printStackTrace()
                    _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
                    returnToLoginScreen()
                }
            return
        }
        val user = FirebaseAuth.getInstance().currentUser
        // This second lookup runs only when registerUserData holds no Firebase user.
        if (user != null) user.getIdToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                registerUserData.firebaseToken = task.result.token
                saveUserOnZensazo(registerUserData)
            } else {
                showErrorAlert(applicationContext.getString(R.string.internet_error))
                returnToLoginScreen()
            }
        } else {
            showErrorAlert(applicationContext.getString(R.string.internet_error))
            returnToLoginScreen()
        }
    }

    /**
     * Once the FCM registration token arrives, it is stamped onto the entity along with a fixed
     * SDK version string and the Android release, for example "14". A failed fetch only reports an
     * Error and, unlike most other steps, does not return to the login screen.
     */
    private fun getPushNotificationToken(zensazoUser: UserEntity) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w("Fetching FCM registration token failed ${task.exception}")
                _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
                return@addOnCompleteListener
            }
            zensazoUser.pushNotificationToken = task.result!!
            zensazoUser.versionSDK = "1.2.0"
            zensazoUser.versionOs = Build.VERSION.RELEASE
            signUpOnServer(zensazoUser)
        }
    }

    /**
     * Clears the Firebase session and the Google client session, then sends ReturnToLoginScreen so
     * the UI can go back.
     */
    private fun returnToLoginScreen() {
        firebaseAuth.signOut()
        FirebaseAuth.getInstance().currentUser?.delete()
        GoogleSignIn.getClient(applicationContext, googleSignInOptions).signOut()
        _eventChannel.sendAsync(Event.ReturnToLoginScreen)
    }

    /**
     * The Firebase uid fills two constructor slots. The locale is the country of the first system
     * locale, so en-US gives "US".
     */
    private fun saveUserOnZensazo(registerUserData: RegisterUserData) {
        if (registerUserData.fireBaseUser != null) {
            if (registerUserData.fireBaseUser!!.displayName.isNullOrEmpty()) {
                // Users without a display name get a default one
                val request = UserProfileChangeRequest.Builder()
                    .setDisplayName("Relay User").build()
                // The profile update is started but not awaited, so the entity below does not
                // depend on its result.
                registerUserData.fireBaseUser!!.updateProfile(request)
            }
            // Every non-null assertion here throws if the sign-in screens did not fill full name,
            // avatar, username or token, or if the system locale list is empty. A user with no
            // email (an Apple sign-in may give none) signs up with an empty one.
            getPushNotificationToken(
                UserEntity(
                    registerUserData.fireBaseUser!!.uid,
                    registerUserData.fireBaseUser!!.email ?: "",
                    registerUserData.fullName!!,
                    registerUserData.firebaseToken!!,
                    registerUserData.fireBaseUser!!.uid,
                    registerUserData.currentAvatar!!.avatarId,
                    "4004020",
                    userAlias = registerUserData.userName!!,
                    locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                        .get(0)!!.country
                )
            )
        } else {
            _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
            returnToLoginScreen()
        }
    }

    /**
     * Sends the message as an Error event, the same as the direct sendAsync calls elsewhere.
     */
    private fun showErrorAlert(message: String) = _eventChannel.sendAsync(Event.Error(message))

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared. A 409 means
     * the username is taken: it shows that error but keeps the session so the user can pick
     * another name. Any other failure ends in a service error and a return to login.
     */
    fun signUpOnServer(user: UserEntity) {
        viewModelScope.launch {
            // Only one sign-up request is sent, even if several token callbacks arrive
            if (!requestLaunched) {
                requestLaunched = true
                val response = userRepository.signUpOnServer(user)
                if (!response.isSuccessful) {
                    if (response.code() == 409) {
                        Timber.e("Sign up error: Username already taken ${response.errorBody()} - ${response.code()}")
                        _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.update_account_error_usernameExist)))
                        requestLaunched = false
                    } else {
                        Timber.e("Sign up error ${response.errorBody()} - ${response.code()}")
                        _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.service_error)))
                        returnToLoginScreen()
                    }
                } else {
                    Timber.d("Sign up success ${response.code()}")
                    // The server reply is mapped to a UserEntity and given the display name of the
                    // entity that was sent. The non-null assertion below throws if the body or its
                    // response field is missing.
                    var zensazoUser = response.body()?.response?.toUser()
                    zensazoUser?.displayName = user.displayName
                    userRepository.saveUser(zensazoUser!!)
                    updateUser(zensazoUser)
                }
            }
        }
    }

    /**
     * Only code 200 counts as success and leads to NextPage navigation. A 409 shows the username
     * error but stays on this screen. Every other code, including other 2xx codes, ends in an
     * error and a return to login.
     */
    private fun updateUser(user: UserEntity) {
        viewModelScope.launch {
            val response = accountRepository.updateAccount(user)
            if (response.code() == 200) {
                Timber.d("updateUser success ${response.code()}")
                registerAnalyticsEvent("signUpView")
                _eventChannel.sendAsync(Event.NavigateToNextPage)
            } else if (response.code() == 409) {
                Timber.e("updateUser error: Username already taken ${response.errorBody()} - ${response.code()}")
                _eventChannel.sendAsync(
                    Event.Error(
                        applicationContext.getString(
                            R.string.update_account_error_usernameExist
                        )
                    )
                )

            } else {
                Timber.e("updateUser error ${response.errorBody()} - ${response.code()}")
                _eventChannel.sendAsync(Event.Error(applicationContext.getString(R.string.internet_error)))
                returnToLoginScreen()
            }
        }
    }

    /**
     * UI events sent through eventChannel. Error carries text that is ready to display, already
     * resolved from string resources.
     */
    sealed class Event {
        class ShowLoadingScreen(val avatarImage: Drawable) : Event()
        class Error(val message: String) : Event()
        object NavigateToNextPage : Event()
        object ReturnToLoginScreen : Event()
    }
}
