/*
 * Shows a fixed list of frequently asked questions in a recycler view and handles the screen's
 * back event. The questions are built from string resources when the view is created. They are
 * handed to a generic adapter bound to the faq_item layout, with its expandable mode switched on.
 * Back events come from the view model over a channel and pop the navigation stack.
 */
package me.zensazo.main.ux.help.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentFaqBinding
import me.zensazo.main.ui.recycleview.base.GenericAdapter
import me.zensazo.main.ui.viewItem.FrequentQuestionItem

/**
 * Frequently asked questions; a tap on a question opens its answer and closes the others.
 */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    private val viewModel: FaqViewModel by viewModels()

    private lateinit var binding: FragmentFaqBinding

    private fun handleEvent(event: FaqViewModel.Event) {
        when (event) {
            is FaqViewModel.Event.BackSelected -> findNavController().popBackStack()
        }
    }

    /**
     * Gives eight question and answer pairs, read through getString so they follow the current
     * locale. The second answer is six strings joined with line breaks, so it reads as one line
     * per string.
     */
    private fun questions(): List<FrequentQuestionItem> = listOf(
        FrequentQuestionItem(getString(R.string.settings_faq_question_1), getString(R.string.settings_faq_response_1)),
        FrequentQuestionItem(
            getString(R.string.settings_faq_question_2),
            listOf(
                R.string.settings_faq_response_2, R.string.settings_faq_response_2_1, R.string.settings_faq_response_2_2,
                R.string.settings_faq_response_2_3, R.string.settings_faq_response_2_4, R.string.settings_faq_response_2_5
            ).joinToString("\n") { getString(it) }
        ),
        FrequentQuestionItem(getString(R.string.settings_faq_question_3), getString(R.string.settings_faq_response_3)),
        FrequentQuestionItem(getString(R.string.settings_faq_question_4), getString(R.string.settings_faq_response_4)),
        FrequentQuestionItem(getString(R.string.settings_faq_question_5), getString(R.string.settings_faq_response_5)),
        FrequentQuestionItem(getString(R.string.settings_faq_question_6), getString(R.string.settings_faq_response_6)),
        FrequentQuestionItem(getString(R.string.settings_faq_question_7), getString(R.string.settings_faq_response_7)),
        FrequentQuestionItem(getString(R.string.settings_faq_question_8), getString(R.string.settings_faq_response_8))
    )

    private fun setQuestions() {
        // A new adapter is made each time the view is created, so the list is rebuilt whenever the
        // view is recreated.
        val adapter = GenericAdapter<FrequentQuestionItem>(R.layout.faq_item)
        adapter.setExpandableEnable()
        binding.questionsRv.adapter = adapter
        adapter.addItems(questions())
    }

    private fun setupViewModelObservers() {
        // Events are read only while the view is at least started, and the loop ends with the
        // view's lifecycle.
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
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.apply {
            viewModel = this@FaqFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is filled before the event loop starts, and both need the binding that
        // onCreateView has just made.
        setQuestions()
        setupViewModelObservers()
    }
}
