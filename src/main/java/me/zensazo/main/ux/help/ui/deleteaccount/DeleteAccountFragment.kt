/*
 * Shows the delete-account screen, binds its layout to the view model and reacts to the view
 * model's events. Events flow from the view model's channel into handleEvent, which either pops
 * back or, once the account is deleted, closes the session and relaunches the app in a fresh task.
 */
package me.zensazo.main.ux.help.ui.deleteaccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.main.databinding.FragmentDeleteAccountBinding

/**
 * Deletes the account: its data on this device, then the session is closed and the app starts
 * again from the launcher activity, as after a logout.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private val viewModel: DeleteAccountViewModel by viewModels()

    private lateinit var binding: FragmentDeleteAccountBinding

    private fun handleEvent(event: DeleteAccountViewModel.Event) {
        when (event) {
            is DeleteAccountViewModel.Event.BackSelected -> findNavController().popBackStack()
            is DeleteAccountViewModel.Event.AccountDeleted -> restart()
        }
    }

    private fun restart() {
        lifecycleScope.launch {
            viewModel.closeSession(requireContext())
            // The context is read again after the suspending close, and requireContext throws if
            // the fragment is no longer attached by then.
            val context = requireContext()
            // If the package has no launch intent, the coroutine ends here and no restart happens.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return@launch
            // Together these flags start the launcher activity as the root of a new task and clear
            // whatever activities the old one held.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // The current task is finished and removed before the new one is started.
            requireActivity().finishAndRemoveTask()
            startActivity(intent)
        }
    }

    private fun setupViewModelObservers() {
        // Events are read only while the view is at least started, and reading stops for good when
        // the view's lifecycle is destroyed.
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
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.apply {
            viewModel = this@DeleteAccountFragment.viewModel
            // The layout can then observe data only while this view is alive.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelObservers()
    }
}
