/*
 * Routes the help screen's events to navigation. Events come from the view model's channel while
 * the view is started. Back pops the stack, and three entries navigate by action id. The privacy
 * policy and the terms are read from raw resources and passed as text to the web view screen.
 */
package me.zensazo.main.ux.help.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentHelpBinding

/**
 * Help: FAQ, privacy policy, terms, version and account deletion.
 */
@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment() {

    private val viewModel: HelpViewModel by viewModels()

    private lateinit var binding: FragmentHelpBinding

    private fun handleEvent(event: HelpViewModel.Event) {
        val navController = findNavController()
        // Back is handled before the destination check, so it works whatever destination is
        // current.
        if (event is HelpViewModel.Event.BackSelected) {
            navController.popBackStack()
            return
        }
        // Only from the help screen itself, so a double tap opens one screen.
        if (navController.currentDestination?.id != R.id.helpFragment) return
        // BackSelected has already returned above, so the else branch ends with no action.
        when (event) {
            is HelpViewModel.Event.OpenFAQ -> navController.navigate(R.id.action_helpFragment_to_faqFragment)
            is HelpViewModel.Event.OpenPrivacyPolicy -> openText(R.string.settings_help_section_privacy, R.raw.privacypolicy_part)
            is HelpViewModel.Event.OpenTerms -> openText(R.string.settings_help_section_terms, R.raw.termsofservice)
            is HelpViewModel.Event.OpenVersion -> navController.navigate(R.id.action_helpFragment_to_versionAppFragment)
            is HelpViewModel.Event.OpenDeleteAccount -> navController.navigate(R.id.action_helpFragment_to_deleteAccountFragment)
            else -> {}
        }
    }

    /**
     * Shows a markdown file of res/raw in the web view screen.
     */
    private fun openText(@StringRes title: Int, @RawRes body: Int) {
        // Reads the whole file into memory as one string on the coroutine's thread, and use closes
        // the stream even if reading fails.
        val text = resources.openRawResource(body).bufferedReader().use { it.readText() }
        findNavController().navigate(
            R.id.action_helpFragment_to_zensazoWebViewFragment2,
            // The arguments of the action, as the web view screen reads them.
            bundleOf("webTitle" to getString(title), "localBody" to text)
        )
    }

    private fun setupViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each event is handled in turn, and the loop suspends until the next one arrives.
            for (event in viewModel.eventChannel) {
                handleEvent(event)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        return binding.apply {
            viewModel = this@HelpFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }
}
