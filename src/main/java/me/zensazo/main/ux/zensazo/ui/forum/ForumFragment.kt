/*
 * Pages through the broadcast conversation 30 messages at a time. Each emission of its message
 * counter reloads the first page; scrolling up to the oldest loaded message loads the next page,
 * at the offset kept in loadedMessages. The list is laid out reversed, so the first page shows at
 * the bottom. Events from ForumViewModel either pop the back stack or send the typed text as a
 * broadcast through ZensazoService. Tapping a message opens its sender's profile.
 */
package me.zensazo.main.ux.zensazo.ui.forum

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import me.zensazo.main.databinding.FragmentForumBinding
import me.zensazo.main.ext.toMessageUIList
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.messagekit.model.MessageUI
import me.zensazo.messagekit.recyclerview.MessageAdapter

/**
 * The public forum: the broadcast conversation, a page at a time, newest at the bottom.
 */
@AndroidEntryPoint
class ForumFragment : Hilt_ForumFragment() {

    private lateinit var binding: FragmentForumBinding

    private val viewModel by viewModels<ForumViewModel>()

    private val messageAdapter = MessageAdapter()

    /**
     * Number of messages loaded so far and the offset of the next page; each first-page reload
     * resets it to that page's size.
     */
    private var loadedMessages = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForumBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageRv.layoutManager = LinearLayoutManager(requireContext()).apply { reverseLayout = true }
        binding.messageRv.adapter = messageAdapter
        binding.messageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The oldest loaded message is in view: load the page before it
                if (!recyclerView.canScrollVertically(-1) && loadedMessages >= PAGE_SIZE) {
                    // Runs only once at least a full page has loaded, since a shorter first page
                    // already holds the whole conversation. After one page of 30, for example, the
                    // next request asks for offset 30.
                    lifecycleScope.launch { loadNextPage() }
                }
            }
        })
        messageAdapter.setOnListItemViewClickListener(object : MessageAdapter.ExternalOnClickListener {
            override fun onClick(data: MessageUI) {
                openSenderProfile(data)
            }
        })

        lifecycleScope.launch {
            // The first emission loads the initial page; every later one, such as a new message,
            // reloads from offset 0, so paging restarts at the newest messages.
            viewModel.getMessageCounterForConversation(BROADCAST).collect { loadFirstPage() }
        }
        lifecycleScope.launch {
            for (event in viewModel.getEventChannel()) {
                when (event) {
                    ForumViewModel.Event.BackStack -> findNavController().popBackStack()
                    ForumViewModel.Event.SendMessage -> sendBroadcast()
                }
            }
        }
    }

    private suspend fun loadFirstPage() {
        val page = viewModel.pagedConversation(BROADCAST, PAGE_SIZE, 0)
        loadedMessages = page.size
        // An empty conversation shows a welcome banner instead of messages.
        if (page.isEmpty()) messageAdapter.addWelcomeBanner()
        else messageAdapter.addFirstPage(page.toMessageUIList(requireContext()).toMutableList())
    }

    private suspend fun loadNextPage() {
        val page = viewModel.pagedConversation(BROADCAST, PAGE_SIZE, loadedMessages)
        // An empty page means the start of the conversation is reached; the offset stays as it
        // was.
        if (page.isEmpty()) return
        loadedMessages += page.size
        messageAdapter.addNextPage(page.toMessageUIList(requireContext()).toMutableList())
    }

    private fun sendBroadcast() {
        val text = binding.messageEditText.text.toString().trim()
        // Text that is empty or only spaces sends nothing and leaves the field as it is.
        if (text.isEmpty()) return
        requireContext().startService(
            Intent(requireContext(), ZensazoService::class.java)
                .setAction(ZensazoService.SEND_BROADCAST)
                .putExtra(ZensazoService.MESSAGE_KEY, text)
        )
        binding.messageEditText.text.clear()
    }

    private fun openSenderProfile(message: MessageUI) {
        // A message with no body or no sender id opens no profile.
        val sender = message.message ?: return
        val senderId = message.senderId ?: return
        lifecycleScope.launch {
            // Your own messages open no profile
            if (senderId == viewModel.getUserData()?.id) return@launch
            val contact = viewModel.findContact(senderId)
                ?: ContactEntity(senderId, sender.senderAvatar, sender.sender, sender.senderNickName, false)
            // Checked after the suspending lookups, since the screen may have changed in the
            // meantime.
            if (findNavController().currentDestination?.id == R.id.forumFragment) {
                findNavController().navigate(
                    ForumFragmentDirections.actionForumFragmentToOtherAccountFragment(Gson().toJson(contact), false)
                )
            }
        }
    }

    companion object {
        private const val BROADCAST = "broadcast"
        private const val PAGE_SIZE = 30
    }
}
