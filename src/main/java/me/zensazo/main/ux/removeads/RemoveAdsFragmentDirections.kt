/*
 * Builds the argument-free navigation action from this screen to the my-profile destination; the
 * private constructor leaves only the companion factory.
 */
package me.zensazo.main.ux.removeads

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.zensazo.main.R

class RemoveAdsFragmentDirections private constructor() {
  companion object {
    fun actionRemoveAdsFragmentToNavigationMyProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_removeAdsFragment_to_navigation_my_profile)
  }
}
