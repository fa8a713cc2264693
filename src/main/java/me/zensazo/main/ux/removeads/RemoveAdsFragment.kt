/*
 * Shows the remove-ads offer screen. It puts the premium price on the button, starts a purchase
 * when the button is tapped, and leaves the screen once the stored no-ads purchase reports active.
 * All setup runs in onViewCreated, after onCreateView has inflated the binding that every helper
 * reads, so none of the helpers may run earlier. The toolbar back button, the system back gesture
 * and an active purchase each pop the back stack.
 */
package me.zensazo.main.ux.removeads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentRemoveAdsBinding
import timber.log.Timber

@AndroidEntryPoint
class RemoveAdsFragment : Hilt_RemoveAdsFragment() {
	private lateinit var binding: FragmentRemoveAdsBinding
    // Navigation to run once the view is created, if the purchase became active while detached
    private var pendingNavigationAction: Int? = null


    private val viewModel: RemoveAdsViewModel by viewModels()


	private fun customBackEvent() {
		// Tying the callback to viewLifecycleOwner removes it with the view, so coming back to
		// this screen does not stack duplicate handlers.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
                if (isAdded)
				    findNavController().popBackStack()
			}
		})
	}

    private fun setBFPremiumPrice(){
        // The resource string is used as a format pattern that receives the price text as its
        // argument.
        binding.removeAdsButton.text = String.format(resources.getString(R.string.remove_ads_button),viewModel.getBFPremiumPrice())
    }

	private fun setListeners() {
		binding.backButton.setOnClickListener {
            if (isAdded)
			    findNavController().popBackStack()
		}
		binding.removeAdsButton.setOnClickListener {
			Timber.d("remove ads button clicked")
            viewModel.purchaseRemoveAdsSubscription(requireActivity())
		}
		// The observer follows the view's lifecycle, so it is removed when the view is
		// destroyed.
		viewModel.verifyAdsSubscription().observe(viewLifecycleOwner) {
			// A null value means no matching purchase is stored yet, so the screen stays as it is.
			it?:return@observe
			// Only the value 1 counts as active; any other value keeps the user on this screen.
			if (it.purchaseActive == 1){
                try {
                    if (isAdded) {
                        findNavController().popBackStack()
                    } else {
                        pendingNavigationAction =
                            R.id.action_removeAdsFragment_to_navigation_my_profile
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRemoveAdsBinding.inflate(inflater,container,false)
		// Lets binding expressions in the layout observe LiveData while this fragment is alive.
		binding.lifecycleOwner = this
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Restores the status bar colour that onViewCreated changed.
		resetStatusBarColor(requireContext())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
        setBFPremiumPrice()
		changeStatusBarColorParam(R.color.sdk_banner_color)
		setListeners()
		customBackEvent()
        // Runs the navigation that was deferred while the fragment was detached, then clears it so
        // it fires only once.
        pendingNavigationAction?.let {
            findNavController().navigate(it)
            pendingNavigationAction = null
        }
    }
}
