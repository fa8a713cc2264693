/*
 * Carries the title and Markdown body for ZensazoWebViewFragment and converts them to and from a
 * Bundle or SavedStateHandle under the keys webTitle and localBody. Both read paths follow one
 * rule: a missing key falls back to the default, while a key that is present with a null value
 * throws IllegalArgumentException.
 */
package me.zensazo.main.ui.webview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ZensazoWebViewFragmentArgs(
  val webTitle: String = "\"\"",
  val localBody: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webTitle", this.webTitle)
    result.putString("localBody", this.localBody)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("webTitle", this.webTitle)
    result.set("localBody", this.localBody)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZensazoWebViewFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ZensazoWebViewFragmentArgs::class.java.classLoader)
      val __webTitle : String?
      if (bundle.containsKey("webTitle")) {
        __webTitle = bundle.getString("webTitle")
        if (__webTitle == null) {
          throw IllegalArgumentException("Argument \"webTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __webTitle = "\"\""
      }
      val __localBody : String?
      if (bundle.containsKey("localBody")) {
        __localBody = bundle.getString("localBody")
        if (__localBody == null) {
          throw IllegalArgumentException("Argument \"localBody\" is marked as non-null but was passed a null value.")
        }
      } else {
        __localBody = "\"\""
      }
      return ZensazoWebViewFragmentArgs(__webTitle, __localBody)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZensazoWebViewFragmentArgs {
      val __webTitle : String?
      if (savedStateHandle.contains("webTitle")) {
        __webTitle = savedStateHandle["webTitle"]
        if (__webTitle == null) {
          throw IllegalArgumentException("Argument \"webTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        __webTitle = "\"\""
      }
      val __localBody : String?
      if (savedStateHandle.contains("localBody")) {
        __localBody = savedStateHandle["localBody"]
        if (__localBody == null) {
          throw IllegalArgumentException("Argument \"localBody\" is marked as non-null but was passed a null value")
        }
      } else {
        __localBody = "\"\""
      }
      return ZensazoWebViewFragmentArgs(__webTitle, __localBody)
    }
  }
}
