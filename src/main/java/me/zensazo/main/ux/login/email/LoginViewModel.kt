package me.zensazo.main.ux.login.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import me.zensazo.data.ext.toUser
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.model.remoteconfig.RemoteConfig
import me.zensazo.main.ui.base.BaseViewModel
import me.zensazo.main.util.ZensazoUtils.Companion.toInt
import me.zensazo.main.util.OAUTHSCOPES
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val firebaseAuth: FirebaseAuth,
    @ApplicationContext private val applicationContext: Context,
    private val googleSignInOptions: GoogleSignInOptions
) : BaseViewModel() {

    /**
     * Events are sent asynchronously through a channel tied to this view model; the fragment
     * collects them from eventChannel.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)

    val eventChannel: ReceiveChannel<Event>
        get() = _eventChannel

    private var loginWithApple: OAuthProvider.Builder? = null
    private var activityGoogleLoginResult: ActivityResultLauncher<Intent>? = null
    private var chooseAvatarNavigationParams: ChooseAvatarNavigationParams? = null

    init {
        registerAnalyticsEvent("signUpView")
    }

    private fun initLoginWithGoogle(fragment: LoginFragment) {
        if (initialInternetConnection(applicationContext)) {
            // After destroyLoginProviders clears the launcher, this check lets a later
            // initLoginProviders register a new one.
            if (activityGoogleLoginResult == null) {
                Timber.d("Setting up login with google")
                // registerForActivityResult must be called before the fragment reaches STARTED, so
                // initLoginProviders has to run early in the fragment lifecycle. The null check
                // keeps a second call from registering again.
                activityGoogleLoginResult = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            try {
                                GoogleSignIn.getSignedInAccountFromIntent(result.data)
                                    .getResult(ApiException::class.java).let { account ->
                                        val idToken = account.idToken
                                        val userName = account.displayName

                                        if (idToken != null && userName != null)
                                            loginWithGoogleProcess(
                                                idToken = idToken,
                                                userName = userName
                                            )
                                        else {
                                            loginErrorProcess("Login with Google error: Some google data was null")
                                        }
                                    }
                            } catch (e: ApiException) {
                                e.printStackTrace()
                                loginErrorProcess("Login with Google error: ${e.message}")
                            }
                        }
                        Activity.RESULT_CANCELED -> loginErrorProcess("Login with Google error: cancelled by the user ${result.data}")
                        else -> {
                            // Any result code other than OK or CANCELED signs out of both Firebase
                            // and Google so that no partial session is left behind.
                            destroyAllSessions()
                            loginErrorProcess("Login with Google error: GSO state unknown")
                        }
                    }
                }

            }
        } else {
            _eventChannel.sendAsync(Event.HideLoading)
            _eventChannel.sendAsync(Event.ConnectionErrorMessage)
        }

    }

    private fun initLoginWithApple() {
        if (loginWithApple == null) {
            Timber.d("Setting up login with apple")
            loginWithApple = OAuthProvider.newBuilder("apple.com")
            loginWithApple?.setScopes(OAUTHSCOPES)
        } else {
            Timber.d("Login with apple already set")
        }
    }

    fun initLoginProviders(fragment: LoginFragment) {
        initLoginWithApple()
        initLoginWithGoogle(fragment)
    }

    private fun destroyLoginWithGoogle() {
        if (activityGoogleLoginResult != null) {
            activityGoogleLoginResult = null
            Timber.d("Login with google destroyed")
        }
    }

    private fun destroyLoginWithApple() {
        if (loginWithApple != null) {
            loginWithApple = null
            Timber.d("Login with apple destroyed")
        }
    }

    fun destroyLoginProviders() {
        destroyLoginWithApple()
        destroyLoginWithGoogle()
    }

    fun launchLoginWithGoogle() {
        _eventChannel.sendAsync(Event.ShowLoading)
        // The launcher is null when there was no connection at init time or after
        // destroyLoginProviders; that case is reported as a login error instead of being launched.
        if (activityGoogleLoginResult != null) {
            val googleSignInClient =
                GoogleSignIn.getClient(applicationContext, googleSignInOptions)
            val signInIntent = googleSignInClient.signInIntent
            activityGoogleLoginResult?.launch(signInIntent)
        } else {
            loginErrorProcess("Failed login with google: LoginResult was null")
        }
    }

    /**
     * This path skips a null display name or token without sending any event, so loading stays
     * visible in that case.
     */
    fun loginWithGoogleActivityResult(intent: Intent?) {
        if (intent != null) {
            try {
                val account: GoogleSignInAccount? =
                    GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException::class.java)
                if (account != null) {
                    if (account.displayName != null && account.idToken != null) {
                        loginWithGoogleProcess(
                            idToken = account.idToken!!,
                            userName = account.displayName!!
                        )
                    }
                } else {
                    loginErrorProcess("Failed login with google: Activity result was null")
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                loginErrorProcess("Failed login with google: ${e.message}")
            }
        } else {
            loginErrorProcess("Failed login with google: Activity result intent was null")
        }
    }

    private fun loginWithGoogleProcess(idToken: String, userName: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { authResultTask ->

                if (authResultTask.isSuccessful) {
                    val authResult = authResultTask.getResult(ApiException::class.java)
                    // A missing additionalUserInfo counts as a new user, which sends the flow to
                    // avatar selection rather than to server sign-in.
                    val isNewUser = authResult?.additionalUserInfo?.isNewUser ?: true

                    // This call passes true, so it only refreshes and saves the session token; the
                    // false call below does the same again and then also signs in on the server,
                    // so existing users fetch the token twice.
                    updateFirebaseToken(true)

                    // The Google ID token is stored in the params, and the avatar screen gets it
                    // later; the 404 branch of signInOnZensazo dereferences
                    // chooseAvatarNavigationParams with !!, so it must be set before any server
                    // sign-in can run.
                    val params = ChooseAvatarNavigationParams(idToken, userName, "google")
                    chooseAvatarNavigationParams = params

                    if (isNewUser) {
                        _eventChannel.sendAsync(
                            Event.NavigateToChooseAvatar(
                                params
                            )
                        )
                    } else {
                        // Passing false here is what triggers signInOnServer for returning users.
                        updateFirebaseToken(false)
                    }
                } else {
                    _eventChannel.sendAsync(Event.HideLoading)
                    _eventChannel.sendAsync(Event.ConnectionErrorMessage)
                    destroyAllSessions()
                }
            }
    }

    private fun updateFirebaseToken(isNewUser: Boolean) {
        try {
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null)
                firebaseUser.getIdToken(true)
                    .addOnCompleteListener(OnCompleteListener { tokenTask ->
                        if (tokenTask.isSuccessful) {
                            val firebaseToken = tokenTask.result?.token
                            if (firebaseToken != null) {
                                updateSessionToken(firebaseToken)
                                if (!isNewUser) {
                                    signInOnServer(firebaseUser)
                                }
                            }
                        } else if (!isNewUser) {
                            loginErrorProcess("Failed login with google: ${tokenTask.exception?.message}")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            loginErrorProcess("Failed login with google: ${e.message} ")
        }
    }

    private fun updateSessionToken(token: String) {
        sessionRepository.saveFirebaseToken(token, System.currentTimeMillis().toString())
    }

    private fun signInOnServer(firebaseUser: FirebaseUser) {
        try {
            @Suppress("DEPRECATION")
            val currentLocale =
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            val locale = currentLocale?.country
            val userName = firebaseUser.displayName
            val email = firebaseUser.email

            // A device locale with no country makes currentLocale.country empty rather than null,
            // so only a missing locale falls through to the error. The sign-in request carries
            // neither name nor email, and an Apple account may have none.
            if (locale != null) {
                getPushNotificationToken(
                    UserEntity(
                        id = firebaseUser.uid,
                        email = email ?: "",
                        displayName = userName ?: "",
                        versionApp = "4004020",
                        locale = locale
                    )
                )
            } else {
                loginErrorProcess("Failed login with google: Firebase data was null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loginErrorProcess("Failed login with google: ${e.message}")
        }
    }

    private fun getPushNotificationToken(user: UserEntity) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->

                if (task.isSuccessful) {
                    // A successful task is assumed to carry a token; the !! throws inside the
                    // listener otherwise.
                    val token = task.result!!

                    user.pushNotificationToken = token
                    user.versionSDK = "1.2.0"
                    user.versionOs = Build.VERSION.RELEASE

                    signInOnZensazo(user)

                    // HideLoading is sent at once, before the launched coroutine in
                    // signInOnZensazo returns, so the loading indicator disappears while the
                    // server call is still running.
                    _eventChannel.sendAsync(Event.HideLoading)
                } else {
                    loginErrorProcess("Failed login with google: cancelled by the user")
                }
            }
        )
    }

    private fun signInOnZensazo(user: UserEntity) {
        viewModelScope.launch {
            Timber.d("push token: ${user.pushNotificationToken}")
            val bfServerSignInResponse = userRepository.signInOnServer(user)
            if (bfServerSignInResponse.code() == 200) {
                createUserSettings()
                val userResponse =
                    bfServerSignInResponse.body()?.response
                val localUser = userResponse?.toUser()
                if (localUser != null) {
                    // This relies on the Firebase session still being active; if a sign-out ran
                    // between the token fetch and this response, the !! throws inside the
                    // coroutine.
                    localUser.firebaseUId = FirebaseAuth.getInstance().currentUser?.uid!!
                    saveUser(localUser)
                } else {
                    loginErrorProcess("Zensazo Login: User data on response was null")
                    destroyAllSessions()
                    return@launch
                }
                // This runs on the 200 path only when the response held a user; the branch
                // above returns early otherwise.
                registerAnalyticsEvent("signUpView")
                _eventChannel.sendAsync(Event.NavigateToNextScreen)
            } else if (bfServerSignInResponse.code() == 404)
                _eventChannel.sendAsync(
                    Event.NavigateToChooseAvatar(
                        chooseAvatarNavigationParams!!
                    )
                )
            else
                loginErrorProcess("Failed to sign in, please try again later")
        }
    }

    fun launchLoginWithApple(activity: Activity) {
        _eventChannel.sendAsync(Event.ShowLoading)
        try {
            // A pending result exists when a previous provider sign-in was still in flight as the
            // activity was recreated; only failures of that result are reported, and success sends
            // no event.
            val pendingTask = firebaseAuth.pendingAuthResult

            if (pendingTask != null) {
                pendingTask
                    .addOnSuccessListener { authResult ->
                        authResult.additionalUserInfo?.isNewUser
                    }
                    .addOnFailureListener { e ->
                        e.printStackTrace()
                        loginErrorProcess("Failed to login with apple ${e.message}")
                    }
            } else {
                showLoginWithApple(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loginErrorProcess("Exception login with apple ${e.message}")
        }
    }

    private fun showLoginWithApple(activity: Activity) {
        try {
            // The elvis return leaves the function silently when initLoginProviders has not run or
            // destroyLoginProviders has cleared the builder; no HideLoading is sent in that case.
            @Suppress("UNREACHABLE_CODE")
            val authTask = firebaseAuth.startActivityForSignInWithProvider(
                activity,
                loginWithApple?.build() ?: return)

            authTask.addOnSuccessListener { authResult ->
                Timber.d("Login with apple success ${authResult.user}")

                // As with Google, a missing additionalUserInfo counts as a new user. Returning
                // Apple users get their session token saved here and are then signed in on the
                // server.
                val isNewUser = authResult.additionalUserInfo?.isNewUser ?: true
                val firebaseUser = authResult.user

                if (firebaseUser != null) {
                    firebaseUser.getIdToken(true)
                        .addOnCompleteListener { tokenTask ->
                            if (tokenTask.isSuccessful) {
                                val firebaseToken = tokenTask.result.token
                                if (firebaseToken != null) {
                                    updateSessionToken(firebaseToken)
                                    // The Firebase ID token, not a provider token, goes into the
                                    // params for Apple; as with Google, they are set before any
                                    // server sign-in, whose 404 branch reads them.
                                    val username = authResult.user?.displayName ?: "User01"
                                    val params =
                                        ChooseAvatarNavigationParams(firebaseToken, username, "apple")
                                    chooseAvatarNavigationParams = params
                                    if (isNewUser) {
                                        _eventChannel.sendAsync(Event.HideLoading)
                                        _eventChannel.sendAsync(Event.NavigateToChooseAvatar(params))
                                    } else {
                                        signInOnServer(firebaseUser)
                                    }
                                }
                            } else {
                                Timber.e("Failed to login with apple: Task failed")
                                _eventChannel.sendAsync(Event.HideLoading)
                            }
                        }
                } else {
                    Timber.e("Failed to login with apple: user was null")
                    destroyAllSessions()
                    _eventChannel.sendAsync(Event.HideLoading)
                    _eventChannel.sendAsync(Event.ConnectionErrorMessage)
                }
            }.addOnFailureListener { e ->
                e.printStackTrace()
                loginErrorProcess("Failed to login with apple ${e.message}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("Failed to login with apple ${e.localizedMessage}")
            destroyAllSessions()
            _eventChannel.sendAsync(Event.HideLoading)
        }
    }

    internal fun saveUser(user: UserEntity) {
        viewModelScope.launch {
            userRepository.saveUser(user)
        }
    }

    /**
     * Both sign-outs are needed: signing out only of Firebase leaves the cached Google account, so
     * the next Google sign-in would reuse it without showing the chooser.
     */
    private fun destroyAllSessions() {
        firebaseAuth.signOut()
        GoogleSignIn.getClient(applicationContext, googleSignInOptions).signOut()
    }

    /**
     * Every error path hides loading before showing the message, so the UI never stays stuck in
     * the loading state after a failure handled here.
     */
    private fun loginErrorProcess(message: String) {
        Timber.e(message)
        _eventChannel.sendAsync(Event.HideLoading)
        _eventChannel.sendAsync(Event.LoginErrorMessage)
    }

    private fun createRemoteConfigParams() {
        sessionRepository.saveRemoteConfig(
            remoteConfig.updateWallGracePeriodInDays().toInt(),
            remoteConfig.updateWallLastCompatibleVersionAndroid()
                .replace(".", "").toInt(),
            4004020,
            0L
        )
    }

    private fun createSessionPreferences() {
        sessionRepository.saveSessionConfig(
            true.toInt(),
            true.toInt(),
            true.toInt(),
            true.toInt(),
            false.toInt()
        )
    }

    private fun createUserSettings() {
        createSessionPreferences()
        createRemoteConfigParams()
    }

    sealed class Event {
        object ShowLoading : Event()
        object HideLoading : Event()
        object LoginErrorMessage : Event()
        object ConnectionErrorMessage : Event()
        object NavigateToNextScreen : Event()
        class NavigateToChooseAvatar(val params: ChooseAvatarNavigationParams) : Event()
    }
}
