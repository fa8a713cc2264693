package me.zensazo.main.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Validate if the current bluetooth is enabled
 * to work with the current sdk functionality
 * */
fun isBluetoothEnabled(context: Context): Boolean? {
    // Returns null when there is no Bluetooth adapter, so callers can tell "no adapter" apart from
    // "disabled".
    return if (null != ZensazoUtils.getBluetoothAdapter(context))
        return ZensazoUtils.getBluetoothAdapter(context)?.isEnabled
    else null
}

/**
 * We have this method to return the current validation for
 * active GPS that provide into phone.
 */
fun validateGPSEnabled(context: Context): Boolean {
    // Checks only the GPS provider; network location being on still gives false.
    val locationManager = context.getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager
    // Getting GPS status
    return locationManager
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * Validate the permissions to work with the current
 * functions into zensazo sdk
 * */
fun validateSDKPermissions(context: Context): Boolean {
    val accessFirstPermission: Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    val accessSecondPermission: Int =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    // Both fine and coarse location must be granted.
    val areActive = accessFirstPermission == PackageManager.PERMISSION_GRANTED
            && accessSecondPermission == PackageManager.PERMISSION_GRANTED
    // From Android 12 (S), the runtime Bluetooth advertise, connect and scan permissions are also
    // required.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        areActive && (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_ADVERTISE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED)

    } else areActive
}
