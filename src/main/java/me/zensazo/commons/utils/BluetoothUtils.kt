/*
 * Checks whether the device and the app can run Bluetooth Low Energy connectivity.
 * bluetoothDeviceCompatibility runs the individual boolean checks in a fixed order: location
 * permission, location services, Bluetooth permission, then BLE hardware. It throws a
 * ZensazoException on the first check that fails, so a caller sees one error at a time. The other
 * helpers stand alone, keep no state, and query the context's permissions, system services and
 * package features on each call.
 */
package me.zensazo.commons.utils

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import kotlin.jvm.JvmStatic

import me.zensazo.commons.exception.ZensazoException

object BluetoothUtils {
  /**
   * Returns normally only when all four checks pass; for example, with location granted but both
   * GPS and network providers off, it throws DeviceCapabilitiesException before Bluetooth
   * permissions are examined.
   */
  @JvmStatic
  @Throws(ZensazoException::class)
  fun bluetoothDeviceCompatibility(context: Context) {
    // Validate permissions
    if (!checkLocationPermissions(context))
      throw ZensazoException.PermissionException(
        "Either ACCESS_FINE_LOCATION must be granted for Bluetooth " +
          "connectivity to work."
      )

    // Validate location services
    if (!isLocationAvailable(context))
      throw ZensazoException.DeviceCapabilitiesException(
        "Location must be enabled on devices " +
          "with Android 6.0+ or higher for BLE connectivity to work."
      )

    if (!checkBluetoothPermission(context))
      throw ZensazoException.PermissionException(
        "BLUETOOTH, BLUETOOTH_ADVERTISE, " +
          "BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions must be granted for Bluetooth " +
          "Connectivity to work."
      )

    if (!isBluetoothLowEnergySupported(context))
      throw ZensazoException.DeviceCapabilitiesException(
        "Bluetooth Low Energy (BLE) is not supported on this device"
      )
  }

  /**
   * @returns a bool with the value of a bluetooth permission x Android SDK regarding in his value.
   */
  @JvmStatic
  fun checkBluetoothPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // On Android 12 and later, the advertise, scan and connect permissions must all be granted.
      context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADVERTISE) ==
        PackageManager.PERMISSION_GRANTED &&
        context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN) ==
        PackageManager.PERMISSION_GRANTED &&
        context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) ==
        PackageManager.PERMISSION_GRANTED
    } else {
      // Before Android 12, only the legacy BLUETOOTH permission is checked.
      context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
    }

  /**
   * Either coarse or fine location satisfies this; with neither granted it returns false.
   */
  @JvmStatic
  fun checkLocationPermissions(context: Context): Boolean =
    context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
      PackageManager.PERMISSION_GRANTED ||
      context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
      PackageManager.PERMISSION_GRANTED

  @JvmStatic
  fun getBluetoothAdapter(context: Context): BluetoothAdapter {
    // Casting to the non-null BluetoothManager type throws if the system returns no Bluetooth
    // service.
    return (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
  }

  @JvmStatic
  fun isBluetoothLowEnergySupported(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

  @JvmStatic
  fun isLocationAvailable(context: Context): Boolean {
    // Embedded devices pass regardless of providers; otherwise GPS or network must be enabled, and
    // a missing LocationManager yields false.
    val locationManager: LocationManager? =
      context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    return isThingsDevice(context) ||
      locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
      locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
  }

  @JvmStatic
  fun isThingsDevice(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)
}
