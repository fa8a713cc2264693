/*
 * Fills the user's name and avatar once per view, and turns events from ProfileViewModel's channel
 * into navigation actions. Events are read only while the view is started.
 */
package me.zensazo.main.ux.zensazo.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentProfileBinding
import me.zensazo.main.util.getAvatar

/**
 * The account hub: the user's name and avatar, and the way to my profile, remove ads, the SDK's
 * page, settings and help.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel: ProfileViewModel by viewModels()

    private lateinit var binding: FragmentProfileBinding

    private fun handleEvent(event: ProfileViewModel.Event) {
        val navController = findNavController()
        // Only from the hub itself, so a double tap opens one screen.
        if (navController.currentDestination?.id != R.id.navigation_my_profile) return
        when (event) {
            is ProfileViewModel.Event.OpenRemoveAds -> navController.navigate(R.id.action_accountFragment_to_removeAdsFragment)
            is ProfileViewModel.Event.OpenSDKInfo -> navController.navigate(R.id.action_accountFragment_to_sdkFragment)
            is ProfileViewModel.Event.OpenMyProfile -> navController.navigate(R.id.action_accountFragment_to_myProfileFragment)
            is ProfileViewModel.Event.OpenSettings -> navController.navigate(R.id.action_accountFragment_to_settingsFragment)
            is ProfileViewModel.Event.OpenHelp -> navController.navigate(R.id.action_accountFragment_to_helpFragment)
        }
    }

    private fun loadUserData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If no user is stored, the name and avatar keep what the layout gives them.
            val user = viewModel.getUserData() ?: return@launch
            binding.userName.text = user.displayName
            binding.avatarImage.setImageDrawable(getAvatar(user.avatar, requireContext()).image)
        }
    }

    private fun setupViewModelObservers() {
        // The loop pauses while the view is below started, so events wait in the channel and are
        // not used to navigate while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                handleEvent(event)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // The layout gets the view model and the view's lifecycle owner, so bound clicks reach the
        // view model's open methods.
        return binding.apply {
            viewModel = this@ProfileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUserData()
        setupViewModelObservers()
    }
}
