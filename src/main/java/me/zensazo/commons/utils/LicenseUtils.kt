/*
 * Reads an API key string from the app's manifest meta-data, returning null if the context, the
 * meta-data bundle or the key is absent.
 */
package me.zensazo.commons.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal object LicenseUtils {
  fun retrieveApiKeyFromAndroidManifest(
    context: Context?,
    metaKey: String = "com.zensazo.sdk.API_KEY",
  ): String? {
    // API 33 and later require the ApplicationInfoFlags overload; older versions use the
    // deprecated int flags.
    val ai =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context
          ?.packageManager
          ?.getApplicationInfo(
            context.packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
          )
      } else {
        @Suppress("DEPRECATION")
        context
          ?.packageManager
          ?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
      }
    return ai?.metaData?.getString(metaKey)
  }
}
