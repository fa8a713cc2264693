/*
 * Describes one navigation action from the forum screen to the other-account screen, with two
 * arguments carried in a Bundle.
 */
package me.zensazo.main.ux.zensazo.ui.forum

import android.os.Bundle
import androidx.navigation.NavDirections
import me.zensazo.main.R

class ForumFragmentDirections private constructor() {
    data class ActionForumFragmentToOtherAccountFragment(
        val contactData: String = "\"\"",
        val disableButton: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_forumFragment_to_otherAccountFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read. The receiving screen must use these exact
                // key names to read the arguments.
                val result = Bundle()
                result.putString("contactData", this.contactData)
                result.putBoolean("disableButton", this.disableButton)
                return result
            }
    }

    companion object {
        /**
         * The defaults match the data class, so any omitted argument becomes a literal two-quote
         * string or false.
         */
        fun actionForumFragmentToOtherAccountFragment(
            contactData: String = "\"\"",
            disableButton: Boolean = false,
        ): NavDirections = ActionForumFragmentToOtherAccountFragment(contactData, disableButton)
    }
}
