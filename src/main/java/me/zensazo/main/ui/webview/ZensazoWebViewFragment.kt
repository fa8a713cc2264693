/*
 * Shows a titled Markdown page built from text passed in the fragment arguments, with a back
 * button that pops the navigation stack. The view binding is created in onCreateView and must
 * exist before onViewCreated sets the listeners and renders the page. The argument keys match the
 * ones ZensazoWebViewFragmentArgs writes.
 */
package me.zensazo.main.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import me.zensazo.main.databinding.FragmentZensazoWebViewBinding

@AndroidEntryPoint
class ZensazoWebViewFragment : Hilt_ZensazoWebViewFragment() {
    private lateinit var binding: FragmentZensazoWebViewBinding

    private fun setListeners() {
        binding.backButtonContainer.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Each call hides the web view and progress bar and renders the body as Markdown, so calling
     * it again just restores the same state.
     */
    private fun showWebView(title: String, localBody: String) {
        binding.webViewTitle.text = title
        binding.webview.visibility = View.GONE
        binding.markdownView.apply {
            visibility = View.VISIBLE
            setMarkDownText(localBody)
        }
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZensazoWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Nothing is rendered, and the try-again button gets no listener, unless both the title
        // and the body are present.
        arguments?.let {
            it.getString(WEB_TITLE)?.let { title ->
                it.getString(LOCAL_BODY)?.let { body ->
                    showWebView(title, body)

                    binding.tryAgainButton.setOnClickListener {
                        showWebView(title, body)
                    }
                }
            }
        }
    }

    companion object {
        const val WEB_TITLE = "webTitle"
        const val LOCAL_BODY = "localBody"
    }
}
