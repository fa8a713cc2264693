/*
 * Builds the navigation directions for leaving the welcome screen; its one action takes no
 * arguments and leads home.
 */
package me.zensazo.main.ux.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.zensazo.main.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionGoToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_goToHome)
  }
}
