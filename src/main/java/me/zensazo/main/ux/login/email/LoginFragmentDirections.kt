/*
 * Builds the navigation requests that leave the login screen. Each nested data class pairs a fixed
 * action id from R.id with a Bundle of string arguments. Callers get one from a companion factory
 * and hand it to a NavController. The private constructor means the outer class is never
 * instantiated and only groups these types.
 */
package me.zensazo.main.ux.login.email

import android.os.Bundle
import androidx.navigation.NavDirections
import me.zensazo.main.R

class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToZensazoWebViewFragment(
    val webTitle: String = "\"\"",
    val localBody: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_zensazoWebViewFragment

    /**
     * Builds a new Bundle on every read, so callers never share or mutate one instance. Keys must
     * match the destination's argument names exactly.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webTitle", this.webTitle)
        result.putString("localBody", this.localBody)
        return result
      }
  }

  data class ActionLoginFragmentToChooseAvatarFragment(
    val authIdToken: String = "\"\"",
    val displayUserName: String = "\"\"",
    val provider: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_chooseAvatarFragment

    override val arguments: Bundle
      get() {
        // All three keys are always written, including any parameter the caller left at its
        // default.
        val result = Bundle()
        result.putString("authIdToken", this.authIdToken)
        result.putString("displayUserName", this.displayUserName)
        result.putString("provider", this.provider)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToZensazoWebViewFragment(webTitle: String = "\"\"", localBody: String =
        "\"\""): NavDirections = ActionLoginFragmentToZensazoWebViewFragment(webTitle, localBody)

    fun actionLoginFragmentToChooseAvatarFragment(
      authIdToken: String = "\"\"",
      displayUserName: String = "\"\"",
      provider: String = "\"\""
    ): NavDirections = ActionLoginFragmentToChooseAvatarFragment(authIdToken, displayUserName,
        provider)
  }
}
