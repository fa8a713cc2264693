/*
 * Binds the layout to PermissionsViewModel and reads the view model's event channel while the view
 * is started. An AgreeClicked event launches one multiple-permission request, built for the
 * running SDK level. The request's callback then moves to the welcome screen. The callback ignores
 * the grant map, so denial and approval take the same path.
 */
package me.zensazo.main.ux.permissions.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentPermissionsBinding
import me.zensazo.main.ux.permissions.PermissionsViewModel
import me.zensazo.main.ux.permissions.ZensazoPermissions

/**
 * Explains the permissions the mesh needs; Agree asks for them, then the welcome screen follows
 * whatever was granted (it checks them again itself).
 */
@AndroidEntryPoint
class PermissionsFragment : Hilt_PermissionsFragment() {

    private val viewModel: PermissionsViewModel by viewModels()
    private lateinit var binding: FragmentPermissionsBinding

    /**
     * Registered in a property initializer so that it exists before the fragment reaches CREATED,
     * as the Activity Result API requires; registering later throws.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            goToWelcome()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loop pauses while the view is below STARTED, so the request is never launched from a
        // stopped screen, and it ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    PermissionsViewModel.Event.AgreeClicked -> requestPermissions.launch(permissions())
                }
            }
        }
    }

    /**
     * Location is always asked for. API 31 (S) and up gets the S BLE group in place of the older
     * one, and API 33 (TIRAMISU) also adds notifications. So on API 33 the array is all three
     * groups' permissions, flattened in that order.
     */
    private fun permissions(): Array<String> {
        val groups = mutableListOf<ZensazoPermissions>(ZensazoPermissions.LocationPermissions)
        groups += if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            ZensazoPermissions.BLEPermissionsForAndroidS else ZensazoPermissions.BLEPermissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            groups += ZensazoPermissions.NotificationPermission
        return groups.flatMap { it.permissions.toList() }.toTypedArray()
    }

    private fun goToWelcome() {
        // Navigating by an action that does not start at the current destination throws, so a late
        // or repeated result after leaving this screen is ignored.
        if (findNavController().currentDestination?.id == R.id.permissionsFragment) {
            findNavController().navigate(R.id.action_permissionsFragment_to_welcomeFragment)
        }
    }
}
