/*
 * Builds the navigation requests that leave the code-entry step of phone login, in the same way as
 * the other login screens. One request carries the auth token, display name and provider to avatar
 * selection. The other carries only an action id.
 */
package me.zensazo.main.ux.login.phone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.zensazo.main.R

class EnterCodeFragmentDirections private constructor() {
  data class ActionEnterCodeFragmentToChooseAvatarFragment(
    val authIdToken: String = "\"\"",
    val displayUserName: String = "\"\"",
    val provider: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterCodeFragment_to_chooseAvatarFragment

    /**
     * Each read returns a fresh Bundle whose keys must match what the avatar screen reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("authIdToken", this.authIdToken)
        result.putString("displayUserName", this.displayUserName)
        result.putString("provider", this.provider)
        return result
      }
  }

  companion object {
    fun actionEnterCodeFragmentToChooseAvatarFragment(
      authIdToken: String = "\"\"",
      displayUserName: String = "\"\"",
      provider: String = "\"\""
    ): NavDirections = ActionEnterCodeFragmentToChooseAvatarFragment(authIdToken, displayUserName,
        provider)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so this action passes no arguments.
     */
    fun enterCodeBackStack(): NavDirections = ActionOnlyNavDirections(R.id.enterCodeBackStack)
  }
}
