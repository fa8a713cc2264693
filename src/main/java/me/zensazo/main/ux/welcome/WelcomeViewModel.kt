/*
 * Drives the welcome screen's startup: it reports the stored first-launch flag, and it turns a
 * background startup check into one suspending call that yields the signed-in user or an error.
 */
package me.zensazo.main.ux.welcome

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class WelcomeViewModel @Inject constructor() : BaseViewModel() {

  /**
   * Checks if the app is in first launch or not.
   **/
  fun isFirstLaunch(): Int? = sessionRepository.getFirstLaunchData()?.isFirstLaunch

  /**
   * Bridges a launch on the IO dispatcher back to the caller. Each path resumes once and then
   * returns, because resuming twice throws.
   */
  suspend fun startupProcess(context: Context): Result<UserEntity> = suspendCoroutine { continuation ->
    viewModelScope.launch(Dispatchers.IO) {
      val user = userRepository.getUser() ?: run {
        continuation.resume(Result.failure(Exception("No session found")))
        return@launch
      }

      // No internet
      if (!initialInternetConnection(context)) {
        // When offline, the stored user counts as success and the token update is skipped.
        continuation.resume(Result.success(user))
        return@launch
      }

      val startResult = updateFirebaseToken()

      continuation.resume(
        startResult.fold(
          onSuccess = { Result.success(user) },
          onFailure = { Result.failure(it) }
        )
      )
    }
  }
}
