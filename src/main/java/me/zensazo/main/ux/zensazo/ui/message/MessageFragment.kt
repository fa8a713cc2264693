/*
 * Reads the contact from the CONTACT_DATA argument as JSON, then starts three coroutines bound to
 * the view's lifecycle. The first reloads the newest page and marks the conversation read each
 * time the conversation's message counter emits. The second follows the stored contact, so its
 * blocked flag shows or hides the unblock banner and the message box. The third acts on the view
 * model's events. Older pages load when the list reaches its top, and loadedMessages is the offset
 * both loaders share. Sending goes to ZensazoService rather than through the view model.
 */
package me.zensazo.main.ux.zensazo.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentMessageBinding
import me.zensazo.main.ext.toMessageUIList
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.main.ux.login.AvatarList
import me.zensazo.messagekit.recyclerview.MessageAdapter

/**
 * A direct conversation with one contact, a page at a time, newest at the bottom.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {

    private lateinit var binding: FragmentMessageBinding

    private val viewModel by viewModels<MessageViewModel>()

    private val messageAdapter = MessageAdapter()

    private lateinit var contact: ContactEntity

    /**
     * Count of messages on screen, used as the offset of the next page; loadFirstPage resets it,
     * so a new message drops the list back to the newest page (90 loaded, then one arrives: 30).
     */
    private var loadedMessages = 0

    /**
     * Guards against several loads starting at once, since onScrolled fires many times while the
     * list sits at its top.
     */
    private var isLoadingPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contact = Gson().fromJson(arguments?.getString(CONTACT_DATA), ContactEntity::class.java)
        binding.senderName.text = contact.displayName
        AvatarList.generate(requireContext()).firstOrNull { it.avatarId == contact.avatar }
            ?.let { binding.avatar.setImageResource(it.avatarDirection) }
        binding.contactContainer.setOnClickListener { openProfile() }

        // With reverseLayout, position 0 is at the bottom, so the newest message sits there and
        // scrolling up reaches older ones.
        binding.messageRv.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        binding.messageRv.adapter = messageAdapter
        binding.messageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Not being able to scroll up means the oldest loaded message is showing; paging
                // starts only if the first page was full (at least 30).
                if (!recyclerView.canScrollVertically(-1) && loadedMessages >= PAGE_SIZE && !isLoadingPage) {
                    isLoadingPage = true
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            loadNextPage()
                        } finally {
                            // Cleared in finally so that a failed or cancelled load does not stop
                            // all later paging.
                            isLoadingPage = false
                        }
                    }
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission of the counter, including the first, reloads from offset 0 and then
            // marks the conversation read.
            viewModel.getMessageCounterForConversation(contact.id).collect {
                loadFirstPage()
                viewModel.markConversationAsRead(contact.id)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getContactFlow(contact.id).collect { stored ->
                stored?.let { contact = it }
                binding.txtUnblockContact.visibility = if (contact.isBlocked) View.VISIBLE else View.GONE
                binding.messageBox.visibility = if (contact.isBlocked) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            for (event in viewModel.getEventChannel()) {
                when (event) {
                    MessageViewModel.Event.BackStack -> findNavController().popBackStack()
                    MessageViewModel.Event.SendMessage -> sendMessage()
                    // The contact is passed on only while it is blocked.
                    MessageViewModel.Event.Unblock -> if (contact.isBlocked) viewModel.updateContactBlockedStatus(contact)
                }
            }
        }
    }

    private suspend fun loadFirstPage() {
        val page = viewModel.pagedConversation(contact.id, PAGE_SIZE, 0)
        loadedMessages = page.size
        // An empty conversation shows the secure-message warning instead of a list.
        if (page.isEmpty()) messageAdapter.addSecureMessageWarning()
        else messageAdapter.addFirstPage(page.toMessageUIList(requireContext()).toMutableList())
    }

    private suspend fun loadNextPage() {
        // Example: with 30 loaded the offset is 30, and a full page brings the count to 60.
        val page = viewModel.pagedConversation(contact.id, PAGE_SIZE, loadedMessages)
        // An empty page leaves the count as it was, so the next scroll to the top asks at the same
        // offset again.
        if (page.isEmpty()) return
        loadedMessages += page.size
        messageAdapter.addNextPage(page.toMessageUIList(requireContext()).toMutableList())
    }

    private fun sendMessage() {
        val text = binding.messageEditText.text.toString().trim()
        // Blank text or a blocked contact sends nothing and leaves the field as it is.
        if (text.isEmpty() || contact.isBlocked) return
        // The service gets the trimmed text and the contact as JSON; the field is cleared once the
        // start request is made.
        requireContext().startService(
            Intent(requireContext(), ZensazoService::class.java)
                .setAction(ZensazoService.SEND_MESSAGE)
                .putExtra(ZensazoService.MESSAGE_KEY, text)
                .putExtra(ZensazoService.CONTACT_KEY, Gson().toJson(contact))
        )
        binding.messageEditText.text.clear()
    }

    private fun openProfile() {
        // Navigation happens only from this screen, so a second tap after leaving it does not call
        // an action from another destination.
        if (findNavController().currentDestination?.id == R.id.messageFragment) {
            findNavController().navigate(
                R.id.action_messageFragment_to_otherAccountFragment,
                bundleOf(CONTACT_DATA to Gson().toJson(contact), "disableButton" to true)
            )
        }
    }

    companion object {
        const val CONTACT_DATA = "contactData"
        private const val PAGE_SIZE = 30
    }
}
