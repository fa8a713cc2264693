/*
 * Groups Android permission strings into named sets. Each object of the sealed class carries its
 * own permission array. from() maps one permission string back to the set that contains it. A
 * permission not listed makes from() throw IllegalArgumentException.
 */
package me.zensazo.main.ux.permissions

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi

sealed class ZensazoPermissions(val permissions: Array<String>){

  companion object {
    fun from(permission: String): ZensazoPermissions =
        when (permission) {
          Manifest.permission.POST_NOTIFICATIONS -> NotificationPermission
          Manifest.permission.BLUETOOTH_ADMIN -> BLEPermissions
          // Each of the three Android S Bluetooth permissions resolves to the same set; for
          // example, BLUETOOTH_CONNECT gives BLEPermissionsForAndroidS.
          Manifest.permission.BLUETOOTH_SCAN -> BLEPermissionsForAndroidS
          Manifest.permission.BLUETOOTH_CONNECT -> BLEPermissionsForAndroidS
          Manifest.permission.BLUETOOTH_ADVERTISE -> BLEPermissionsForAndroidS
          Manifest.permission.ACCESS_COARSE_LOCATION -> LocationPermissions
          Manifest.permission.ACCESS_FINE_LOCATION -> LocationPermissions
          Manifest.permission.CAMERA -> CameraPermissions
          else -> {
            throw IllegalArgumentException("Unknown permission: $permission")
          }
        }
  }

  object BLEPermissions : ZensazoPermissions(arrayOf(Manifest.permission.BLUETOOTH_ADMIN))

  /**
   * These Bluetooth constants exist only from API 31, so callers must check the SDK version before
   * touching this object.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  object BLEPermissionsForAndroidS : ZensazoPermissions(arrayOf(
      Manifest.permission.BLUETOOTH_ADVERTISE,
      Manifest.permission.BLUETOOTH_CONNECT,
      Manifest.permission.BLUETOOTH_SCAN
  ))
  object LocationPermissions : ZensazoPermissions(arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION
  ))

  object CameraPermissions : ZensazoPermissions(arrayOf(Manifest.permission.CAMERA))

  object NotificationPermission : ZensazoPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
}
