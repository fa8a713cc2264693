/*
 * Builds argument-free navigation directions from action ids. The private constructor leaves only
 * the companion factories to use.
 */
package me.zensazo.main.ux.onboarding.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import me.zensazo.main.R

class OnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_loginFragment)

    fun onBoardingToPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.onBoardingToPhone)
  }
}
