/*
 * Reads the app's own version name from the package manager, choosing the flags-object overload on
 * newer SDKs and the int-flag overload otherwise.
 */
package me.zensazo.main.ext

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

@Suppress("DEPRECATION")
fun Activity.versionCode(): String? {
    val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        this.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(1))
    } else {
        this.packageManager.getPackageInfo(packageName, 1)
    }
    // versionName can be null, hence the nullable return.
    return packageInfo.versionName
}
