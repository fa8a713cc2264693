/*
 * Holds the two navigation arguments of the other-account screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "contactData" and "disableButton". When a key is
 * absent, reading falls back to the constructor's own defaults: a string of two double-quote
 * characters and false. When a key is present but holds null, reading throws
 * IllegalArgumentException instead. The writers and readers use the same keys, so an instance
 * passed through toBundle and back through fromBundle comes out equal.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OtherAccountFragmentArgs(
        val contactData: String = "\"\"",
        val disableButton: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contactData", this.contactData)
        result.putBoolean("disableButton", this.disableButton)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contactData", this.contactData)
        result.set("disableButton", this.disableButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtherAccountFragmentArgs {
            // The class loader is set before any value is read, so that values stored in the
            // Bundle can be resolved with this app's classes.
            bundle.classLoader = OtherAccountFragmentArgs::class.java.classLoader
            val __contactData : String
            if (bundle.containsKey("contactData")) {
                // An absent key gives the default, but an explicit null is rejected. For example,
                // a Bundle with no "contactData" entry yields "\"\"", while
                // putString("contactData", null) makes this line throw.
                __contactData = bundle.getString("contactData") ?: throw IllegalArgumentException("Argument \"contactData\" is marked as non-null but was passed a null value.")
            } else {
                __contactData = "\"\""
            }
            val __disableButton : Boolean
            if (bundle.containsKey("disableButton")) {
                // A Boolean key is read as a primitive, so no null check is done on the Bundle
                // path.
                __disableButton = bundle.getBoolean("disableButton")
            } else {
                __disableButton = false
            }
            return OtherAccountFragmentArgs(__contactData, __disableButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OtherAccountFragmentArgs {
            // These locals are nullable because reading from a SavedStateHandle returns T?. The
            // null checks below narrow them before the constructor call.
            val __contactData : String?
            if (savedStateHandle.contains("contactData")) {
                __contactData = savedStateHandle["contactData"]
                if (__contactData == null) {
                    throw IllegalArgumentException("Argument \"contactData\" is marked as non-null but was passed a null value")
                }
            } else {
                __contactData = "\"\""
            }
            val __disableButton : Boolean?
            if (savedStateHandle.contains("disableButton")) {
                __disableButton = savedStateHandle["disableButton"]
                // A stored null Boolean is rejected here rather than being turned into false.
                if (__disableButton == null) {
                    throw IllegalArgumentException("Argument \"disableButton\" of type boolean does not support null values")
                }
            } else {
                __disableButton = false
            }
            return OtherAccountFragmentArgs(__contactData, __disableButton)
        }
    }
}
