/*
 * Shows three live sources from ChatViewModel: chat rooms and nearby contacts, collected as flows
 * into their adapters, and an event channel that opens the public forum. Tapping a chat or a
 * nearby card looks the contact up by id and opens the chat screen, passing the contact as JSON in
 * the contactData argument. A nearby contact that is not stored is built from the card's own
 * fields.
 */
package me.zensazo.main.ux.zensazo.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentChatBinding
import me.zensazo.main.ext.toChatUIList
import me.zensazo.main.ext.toNearbyIUList
import me.zensazo.messagekit.model.ChatUI
import me.zensazo.messagekit.model.NearbyUI
import me.zensazo.messagekit.recyclerview.ChatAdapter
import me.zensazo.messagekit.recyclerview.NearbyAdapter

/**
 * The chats tab: the public forum card, the contacts nearby and the chats.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    @Inject
    lateinit var appContext: Context

    private lateinit var binding: FragmentChatBinding

    private val viewModel by viewModels<ChatViewModel>()

    private val chatAdapter = ChatAdapter()

    private val nearbyAdapter = NearbyAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bindings to viewModel update along with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatRv.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRv.adapter = chatAdapter
        binding.rvNearbyContacts.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvNearbyContacts.adapter = nearbyAdapter

        chatAdapter.setOnListItemViewClickListener(object : ChatAdapter.ExternalOnClickListener {
            override fun onClick(data: ChatUI) {
                lifecycleScope.launch {
                    // A chat whose contact cannot be found opens nothing.
                    viewModel.findContact(data.conversationId)?.let { openChat(it) }
                }
            }
        })
        nearbyAdapter.setOnListItemViewClickListener(object : NearbyAdapter.ExternalOnClickListener {
            override fun onClick(data: NearbyUI) {
                lifecycleScope.launch {
                    openChat(
                        viewModel.findContact(data.contactUuid)
                            ?: ContactEntity(data.contactUuid, data.avatar, data.displayName, data.nickName, false)
                    )
                }
            }
        })

        // Collected in the view's scope, so collection stops when the view is destroyed and starts
        // again with the next view; each emission hands the adapter the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chatRooms().collect { chatAdapter.addChats(it.toChatUIList(requireContext())) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nearbyContacts().collect { nearby ->
                nearbyAdapter.addNearbyContacts(nearby.toNearbyIUList(requireContext()).toMutableList())
                // An empty list swaps the horizontal row for the empty-state view, and a non-empty
                // one swaps them back.
                binding.emptyNearbyContacts.visibility = if (nearby.isEmpty()) View.VISIBLE else View.GONE
                binding.rvNearbyContacts.visibility = if (nearby.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Receives one event at a time until the view's scope is cancelled.
            for (event in viewModel.getEventChannel()) {
                when (event) {
                    ChatViewModel.Event.OpenPublicForum -> findNavController().navigate(R.id.action_goToForum)
                }
            }
        }
    }

    private fun openChat(contact: ContactEntity) {
        // Navigates only while the chats tab is current. The contact lookup suspends, so by then
        // the screen may have left that tab and the action would not apply.
        if (findNavController().currentDestination?.id == R.id.navigation_chats) {
            findNavController().navigate(R.id.action_goToChat, bundleOf("contactData" to Gson().toJson(contact)))
        }
    }
}
