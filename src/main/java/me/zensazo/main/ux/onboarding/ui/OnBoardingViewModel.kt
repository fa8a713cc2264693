/*
 * Hilt-injected onboarding view model with one action, which writes 1 as first-launch data through
 * the inherited session repository.
 */
package me.zensazo.main.ux.onboarding.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.zensazo.main.ui.base.BaseViewModel

@HiltViewModel
class OnBoardingViewModel @Inject constructor() : BaseViewModel() {

  fun resetFirstLaunchData() {
    sessionRepository.saveFirstLaunchData(1)
  }

}
