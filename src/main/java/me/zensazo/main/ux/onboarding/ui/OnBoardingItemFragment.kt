package me.zensazo.main.ux.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentOnBoardingItemBinding

/**
 * newInstance writes the page index under this key and onCreate reads it back.
 */
private const val fragment_index = "fragment_index"

/**
 * A simple [Fragment] subclass.
 * Use the [OnBoardingItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OnBoardingItemFragment : Fragment() {

    /**
     * This stays null when no arguments were given, and null renders the second page.
     */
    private var fragmentItem: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the key, getInt yields 0, which selects the first page.
            fragmentItem = it.getInt(fragment_index)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = FragmentOnBoardingItemBinding.inflate(inflater, container, false)
        onBindingView(binding)
        return binding.root

    }


    private fun onBindingView(binding: FragmentOnBoardingItemBinding) {

        // Only index 0 shows the first page. Every other value, including null, falls to the
        // second page.
        when (fragmentItem) {
            0 -> {
                binding.onBoardingImage.setImageResource(R.drawable.on_boarding_one)
                binding.titleTextView.text = getString(R.string.onboarding_first_title)
                binding.subTitleTextView.text = getString(R.string.onboarding_first_subtitle)
            }
            else -> {
                binding.onBoardingImage.setImageResource(R.drawable.on_boarding_two)
                binding.titleTextView.text = getString(R.string.onboarding_second_title)
                binding.subTitleTextView.text = getString(R.string.onboarding_second_subtitle)
            }
        }


    }

    companion object {
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param index position of the page to show.
     * @return A new instance of fragment OnBoardingItemFragment.
     */
        @JvmStatic
        fun newInstance(index: Int) = OnBoardingItemFragment().apply {
            // The index is stored in the arguments bundle so it is still available after the
            // fragment is recreated.
            arguments = Bundle().apply {
                putInt(fragment_index, index)
            }
        }
    }
}
