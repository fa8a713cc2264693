/*
 * Describes the navigation actions that leave the other-account screen. Each action pairs a fixed
 * action id from R with a Bundle holding its string arguments. Callers get these actions through
 * the companion factory functions, which return them typed as NavDirections. The arguments Bundle
 * is built again on every read of the property, so changes made to one returned Bundle do not
 * carry over to the next.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount

import android.os.Bundle
import androidx.navigation.NavDirections
import me.zensazo.main.R

/**
 * The private constructor means this class is never instantiated. It serves only as a namespace
 * for the action types and the factories.
 */
class OtherAccountFragmentDirections private constructor() {
    data class ActionOtherAccountFragmentToMessageFragment(
            val contactData: String = "\"\""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_otherAccountFragment_to_messageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("contactData", this.contactData)
            return result
        }
    }

    data class ActionOtherAccountFragmentToSecurityCodeFragment(
        val contactName: String = "\"\"",
        val contactUUID: String = "\"\""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_otherAccountFragment_to_securityCodeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("contactName", this.contactName)
            result.putString("contactUUID", this.contactUUID)
            return result
        }
    }

    companion object {
        /**
         * If contactData is omitted, the two-quote-character default is sent, the same default
         * OtherAccountFragmentArgs falls back to.
         */
        fun actionOtherAccountFragmentToMessageFragment(contactData: String = "\"\""): NavDirections =
                ActionOtherAccountFragmentToMessageFragment(contactData)

        fun actionOtherAccountFragmentToSecurityCodeFragment(contactName: String = "\"\"", contactUUID: String = "\"\"") : NavDirections =
                ActionOtherAccountFragmentToSecurityCodeFragment(contactName, contactUUID)
    }
}
