/*
 * Converts the three string navigation arguments of the avatar-choice screen between a typed
 * object and a Bundle or SavedStateHandle. The two writers store each field under a key spelled
 * like its property, and the two companion readers look up those same keys, so renaming a key
 * means changing all four methods. A missing key falls back to the constructor's default literal,
 * while a key that is present but holds null raises IllegalArgumentException.
 */
package me.zensazo.main.ux.login.chooseavatar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChooseAvatarFragmentArgs(
  val authIdToken: String = """""""""",
  val displayUserName: String = """""""""",
  val provider: String = """"""""""
) : NavArgs {
  /**
   * Writes all three fields, so a Bundle produced here holds every key and fromBundle uses no
   * default when reading it back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("authIdToken", this.authIdToken)
    result.putString("displayUserName", this.displayUserName)
    result.putString("provider", this.provider)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("authIdToken", this.authIdToken)
    result.set("displayUserName", this.displayUserName)
    result.set("provider", this.provider)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseAvatarFragmentArgs {
      // Set before any read so that values are unparcelled with the loader that loaded this class.
      bundle.classLoader = ChooseAvatarFragmentArgs::class.java.classLoader
      val __authIdToken : String
      // containsKey separates an absent key from a stored null: a Bundle without "authIdToken"
      // yields the default, but one made with putString("authIdToken", null) makes the read below
      // throw.
      if (bundle.containsKey("authIdToken")) {
        __authIdToken = bundle.getString("authIdToken") ?:
            throw IllegalArgumentException("Argument \"authIdToken\" is marked as non-null but was passed a null value.")
      } else {
        __authIdToken = """"""""""
      }
      val __displayUserName : String
      if (bundle.containsKey("displayUserName")) {
        __displayUserName = bundle.getString("displayUserName") ?:
            throw IllegalArgumentException("Argument \"displayUserName\" is marked as non-null but was passed a null value.")
      } else {
        __displayUserName = """"""""""
      }
      val __provider : String
      if (bundle.containsKey("provider")) {
        __provider = bundle.getString("provider") ?:
            throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
      } else {
        __provider = """"""""""
      }
      return ChooseAvatarFragmentArgs(__authIdToken, __displayUserName, __provider)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseAvatarFragmentArgs {
      // Declared nullable because the handle's get can return null; the check below leaves the
      // value non-null on every path, which the final constructor call needs.
      val __authIdToken : String?
      if (savedStateHandle.contains("authIdToken")) {
        __authIdToken = savedStateHandle["authIdToken"]
        if (__authIdToken == null) {
          throw IllegalArgumentException("Argument \"authIdToken\" is marked as non-null but was passed a null value")
        }
      } else {
        __authIdToken = """"""""""
      }
      val __displayUserName : String?
      if (savedStateHandle.contains("displayUserName")) {
        __displayUserName = savedStateHandle["displayUserName"]
        if (__displayUserName == null) {
          throw IllegalArgumentException("Argument \"displayUserName\" is marked as non-null but was passed a null value")
        }
      } else {
        __displayUserName = """"""""""
      }
      val __provider : String?
      if (savedStateHandle.contains("provider")) {
        __provider = savedStateHandle["provider"]
        if (__provider == null) {
          throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value")
        }
      } else {
        __provider = """"""""""
      }
      return ChooseAvatarFragmentArgs(__authIdToken, __displayUserName, __provider)
    }
  }
}
