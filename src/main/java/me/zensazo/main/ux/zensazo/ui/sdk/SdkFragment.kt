/*
 * Shows the SDK screen and reacts to its two buttons. The layout is bound to SdkViewModel, whose
 * click handlers put events on a channel. The fragment reads that channel while its view is
 * started, and each event either leaves the screen or writes the SDK version into the footer.
 * onCreateView must set binding before onViewCreated starts the reader, because handling an event
 * writes to the binding.
 */
package me.zensazo.main.ux.zensazo.ui.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.BuildConfig
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentSdkBinding

/**
 * What the messaging SDK is, and the version of it the app is built with.
 */
@AndroidEntryPoint
class SdkFragment : Hilt_SdkFragment() {

    private val viewModel: SdkViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSdkBinding

    private fun handleEvent(event: SdkViewModel.Event) {
        when (event) {
            is SdkViewModel.Event.BackSelected -> findNavController().popBackStack()
            // The tree names no web address for the SDK, so the button only shows its version.
            is SdkViewModel.Event.SdkInfo -> showVersion()
        }
    }

    private fun showVersion() {
        // The footer reads the label string, one space, then the version constant built into the
        // app.
        binding.footerZensazoSdk.text =
            "${getString(R.string.settings_sdk_foot)} ${BuildConfig.ZENSAZO_SDK_VERSION}"
    }

    private fun setupViewModelObservers() {
        // launchWhenStarted pauses the loop while the view is below STARTED, so events are not
        // taken until it starts again; the coroutine ends with the view's lifecycle.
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
        binding = FragmentSdkBinding.inflate(inflater, container, false)
        return binding.apply {
            // The label picks the fragment's property, since a bare viewModel inside apply means
            // the binding's own variable.
            viewModel = this@SdkFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }
}
