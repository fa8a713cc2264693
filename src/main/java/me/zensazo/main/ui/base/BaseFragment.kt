package me.zensazo.main.ui.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import me.zensazo.main.R
import me.zensazo.main.ui.service.ZensazoService

/**
 * Base of the screens that check permissions, move on from the login flow, tint the status bar or
 * send commands to [ZensazoService].
 */
abstract class BaseFragment : Fragment() {

    /**
     * Both must be granted: a user who allows only approximate location gets false.
     */
    fun checkLocationPermissions(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The runtime Bluetooth permissions of Android 12 and later; granted at install before that.
     */
    fun checkBTPermissions(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (
                isGranted(Manifest.permission.BLUETOOTH_SCAN) &&
                        isGranted(Manifest.permission.BLUETOOTH_CONNECT) &&
                        isGranted(Manifest.permission.BLUETOOTH_ADVERTISE))

    /**
     * requireContext throws when the fragment is not attached.
     */
    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun goToWelcomeScreen() {
        // The current graph must contain this destination, or navigate throws.
        findNavController().navigate(R.id.welcomeFragment)
    }

    fun goToRequestPermissions() {
        findNavController().navigate(R.id.permissionsFragment)
    }

    fun changeStatusBarColorParam(@ColorRes colorRes: Int) {
        // Throws when detached, whereas resetStatusBarColor below just skips.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    fun resetStatusBarColor(context: Context) {
        // With no activity the reset is skipped; the context is passed in because requireContext
        // would throw then.
        activity?.window?.statusBarColor = ContextCompat.getColor(context, R.color.status_bar_color)
    }

    /**
     * Sends [action] to the service with the user it concerns (empty when none does).
     */
    fun sendCommandStartService(action: String, userId: String) {
        val intent = Intent(requireContext(), ZensazoService::class.java)
        intent.action = action
        intent.putExtra(ZensazoService.USER_ID, userId)
        // On Android 8 and later, startService throws if the app is in the background.
        requireActivity().startService(intent)
    }

    fun sendCommandInitService(action: String) {
        val intent = Intent(requireContext(), ZensazoService::class.java)
        intent.action = action
        // Same path as above, with no USER_ID extra.
        requireActivity().startService(intent)
    }
}
