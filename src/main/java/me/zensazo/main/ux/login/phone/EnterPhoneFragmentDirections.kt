/*
 * Builds the navigation requests that leave the phone-entry screen. The web-view request carries a
 * title and body as Bundle strings, and the code-entry request carries none.
 */
package me.zensazo.main.ux.login.phone

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.zensazo.main.R

class EnterPhoneFragmentDirections private constructor() {
  data class PhoneToWebView(
    val webTitle: String = "\"\"",
    val localBody: String = "\"\""
  ) : NavDirections {
    override val actionId: Int = R.id.phoneToWebView

    /**
     * Each read builds a fresh Bundle. The key names must match the web view's arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webTitle", this.webTitle)
        result.putString("localBody", this.localBody)
        return result
      }
  }

  companion object {
    fun phoneToWebView(webTitle: String = "\"\"", localBody: String = "\"\""): NavDirections =
        PhoneToWebView(webTitle, localBody)

    /**
     * Passes no arguments, so the code screen gets nothing through this action.
     */
    fun phoneToEnterCode(): NavDirections = ActionOnlyNavDirections(R.id.phoneToEnterCode)
  }
}
