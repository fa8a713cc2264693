/*
 * Shows the app's version code and leaves the screen by popping the navigation back stack, either
 * on the system back press or on a BackSelected event from the view model. onCreateView inflates
 * the data-bound layout and gives it the view model and the view lifecycle owner. onViewCreated
 * then calls changeStatusBarColorParam with the primary colour, registers the back callback, fills
 * the version text and starts collecting events. onDestroy calls resetStatusBarColor.
 */
package me.zensazo.main.ux.help.ui.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentVersionAppBinding
import me.zensazo.main.ext.LifecycleGroup
import me.zensazo.main.ext.versionCode

@AndroidEntryPoint
class VersionAppFragment : Hilt_VersionAppFragment() {

    private val viewModel: VersionAppViewModel by viewModels()

    private lateinit var binding: FragmentVersionAppBinding

    private fun customBackEvent() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    private fun handleEvent(event: VersionAppViewModel.Event) {
        when (event) {
            is VersionAppViewModel.Event.BackSelected -> findNavController().popBackStack()
        }
    }

    private fun setVersionApp(){
        binding.versionText.text = requireActivity().versionCode()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // Consume view model events while the fragment is at least started
        group.lifecycleOwner.lifecycleScope.launchWhenStarted {
            // The loop suspends between events and ends only when the channel closes; each event
            // is received once by this collector.
            for (event in eventChannel) {
                handleEvent(event)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVersionAppBinding.inflate(inflater, container, false)
        return binding.apply {
            viewModel = this@VersionAppFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        resetStatusBarColor(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        changeStatusBarColorParam(R.color.primary)
        customBackEvent()
        setVersionApp()
        setupViewModelObservers()
    }
}
