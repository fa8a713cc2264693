/*
 * Runs a two-page onboarding pager whose action button moves forward a page, or on the last page
 * goes to login when the view model reports a connection and otherwise shows an error dialog.
 * onCreateView sets things up in order: the adapter is set first because its item count feeds both
 * the click handler and the page-change callback that relabels the button. The same pass clears
 * notifications, shows a session-closed notice when the launching intent asks for it, resets
 * first-launch data and makes back close the task.
 */
package me.zensazo.main.ux.onboarding.ui

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import dagger.hilt.android.AndroidEntryPoint

import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentOnBoardingBinding

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    companion object {
        /**
         * Intent extra key. Only the exact value TRUE shows the dialog; any other value or a
         * missing extra does nothing.
         */
        const val LOGOUT_DIALOG_TAG = "SHOW_LOGOUT_DIALOG"
        const val TRUE = "true"
    }

    private val viewModel: OnBoardingViewModel by viewModels()
    lateinit var binding: FragmentOnBoardingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onBoardingPager.adapter = OnBoardingCollectionAdapter(this)
        // Read after the adapter is attached so the cast succeeds. With two pages this is 2, so
        // the last index is 1.
        val itemCount = (binding.onBoardingPager.adapter as OnBoardingCollectionAdapter).itemCount
        setupOnBoardingButton(itemCount)
        setupPager(itemCount)
        cancelNotification()
        setupViewPager()
        checkClosedSessionDialog()
        resetUserData()

        customBackEvent()

        return binding.root
    }

    /**
     * cancelAll removes every notification this app has posted, not only onboarding ones.
     */
    private fun cancelNotification() {
        val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun checkClosedSessionDialog() {
        val logoutDialog = requireActivity().intent.getStringExtra(LOGOUT_DIALOG_TAG)
        when (logoutDialog) {
            TRUE -> {
                closeSessionDialog()
            }
        }
    }

    private fun setupOnBoardingButton(itemCount: Int) {
        binding.dotsIndicator.setViewPager2(binding.onBoardingPager)
        binding.onBoardingActionButton.setOnClickListener {
            val itemIndex = (binding.onBoardingPager.currentItem)
            // With itemCount 2, index 1 is the last page and triggers the login step, while index
            // 0 moves to page 1.
            if (itemIndex == itemCount - 1) {
                if (viewModel.initialInternetConnection(requireContext())) {
                    findNavController().navigate(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToLoginFragment()
                    )
                } else {
                    connectionError()
                }
            } else {
                // Changing currentItem fires onPageSelected in setupPager, which updates the
                // button label.
                binding.onBoardingPager.currentItem = itemIndex + 1
            }
        }
    }

    private fun closeSessionDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.session))
        builder.setMessage(getString(R.string.authentication_newSignIn))
        builder.setPositiveButton(
            android.R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        builder.show()
    }

    private fun connectionError() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.validate_error))
        builder.setMessage(getString(R.string.onBoarding_connection_error))
        builder.setPositiveButton(
            android.R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        builder.show()
    }

    private fun customBackEvent() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed. Back
        // finishes the activity and removes its task instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finishAndRemoveTask()
                }
            }
        )
    }

    private fun setupPager(itemCount: Int) {
        binding.onBoardingPager.let { viewPager ->
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == itemCount - 1) {
                        binding.onBoardingActionButton.text = getString(R.string.start)
                    } else {
                        binding.onBoardingActionButton.text = getString(R.string.next)
                    }
                }
            })
        }
    }

    private fun setupViewPager() {
        // Keeps pages in place and cross-fades them instead of sliding
        binding.onBoardingPager.setPageTransformer { view, position ->
            view.translationX = view.width * -position
            // Pages a full width or more from centre are hidden. For example, position -0.25 gives
            // translationX of a quarter width and alpha 0.75.
            if (position <= -1.0f || position >= 1.0f) {
                view.alpha = 0.0f
            } else if (position == 0.0f) {
                view.alpha = 1.0f
            } else {
                view.alpha = 1.0f - Math.abs(position)
            }
        }
    }

    private fun resetUserData() {
        viewModel.resetFirstLaunchData()
    }


    class OnBoardingCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at two pages. OnBoardingItemFragment shows the first page for index 0 and the
         * second page for any other index, so raising this count repeats the second page.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): OnBoardingItemFragment {
            return OnBoardingItemFragment.newInstance(position)
        }
    }
}
