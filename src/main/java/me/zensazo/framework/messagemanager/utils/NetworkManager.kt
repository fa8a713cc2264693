/*
 * Tells whether the device has a usable network, using the system ConnectivityManager. The manager
 * is cached in a companion field that each check overwrites and cleanConnectivityManager clears.
 */
package me.zensazo.framework.messagemanager.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class NetworkManager {

    companion object {
        /**
         * Shared by all callers. Every isOnline call replaces it, so clearing it lasts only until
         * the next check.
         */
        var connectivityManager: ConnectivityManager? = null

        fun cleanConnectivityManager() {
            connectivityManager = null
        }

        /**
         * Returns true only for a connected network; on Q and later a cellular or Wi-Fi transport
         * counts as online.
         */
        fun isOnline(context: Context): Boolean {
            connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A missing active network or missing capabilities returns false. A network whose
                // only transport is Ethernet also falls through to false.
                val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork) ?: return false
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }
                }
            } else {
                // Before Q the older NetworkInfo API is used, and a null active network counts as
                // offline.
                val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                activeNetwork?.run {
                    if (isConnected) return true
                }
            }
            return false
        }
    }
}
