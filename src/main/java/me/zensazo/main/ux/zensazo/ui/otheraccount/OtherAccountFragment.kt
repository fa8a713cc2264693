/*
 * Shows another contact's profile and lets the user block or unblock them, open a direct
 * conversation, or view the safety number. The contact arrives as JSON in the fragment arguments
 * and is decoded once. Its id then keys a view model flow, and every emission redraws the profile,
 * the blocked state and the button listeners. The DM and safety-number paths each show a loading
 * dialog, run a suspending check through the view model, and navigate only if the check passes and
 * the fragment is still the current destination. Each path hides the dialog on every outcome.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentOtherAccountBinding
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.main.util.DialogUtils
import me.zensazo.main.util.LoadingUtils
import me.zensazo.main.ux.login.AvatarList

@AndroidEntryPoint
class OtherAccountFragment  : Hilt_OtherAccountFragment() {

    private lateinit var binding: FragmentOtherAccountBinding

    private val viewModel by viewModels<OtherAccountViewModel>()

    companion object {
        // Argument key for the contact JSON string that initOtherAccountUI decodes.
        const val CONTACT_DATA = "contactData"
        // Argument key for a boolean that hides the DM button when true.
        const val DISABLE_DM_BUTTON = "disableButton"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtherAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOtherAccountUI()
    }

    private fun dmButtonEnabled() {
        // With an arguments bundle present but the key missing, getBoolean gives false. The result
        // is null only when there is no bundle, so the button is hidden only for an explicit true.
        val shouldDisableDM = arguments?.getBoolean(DISABLE_DM_BUTTON)
        binding.otherAccountDMButton.visibility =
            if (shouldDisableDM != null && shouldDisableDM) View.GONE else View.VISIBLE
    }

    private fun initButtonsListener(otherAccount: ContactEntity) {
        binding.apply {
            // Listeners are set again on every flow emission, and each call replaces the previous
            // listener. The lambdas therefore act on the most recently emitted contact.
            blockText.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.updateContactBlockedStatus(otherAccount)
                }
            }
            backButtonContainer.setOnClickListener {
                findNavController().popBackStack()
            }
            otherAccountDMButton.setOnClickListener {
                lifecycleScope.launch {
                    openDirectMessages(otherAccount)
                }
            }
            safetyNumberContainer.setOnClickListener {
                openSafetyNumber(otherAccount)
            }
        }
    }

    private fun initOtherAccountUI() {
        val gson = Gson()
        val json = arguments?.getString(CONTACT_DATA)
        // This decoded copy is used as a fallback whenever the flow emits null for the id.
        val contact = gson.fromJson(json, ContactEntity::class.java)

        // collect suspends for as long as lifecycleScope lives, so this coroutine keeps redrawing
        // the screen on each contact change.
        lifecycleScope.launch {
            subscribeToContactFlow(contact)
        }
    }

    private fun loadContactData(otherAccount: ContactEntity) {
        binding.otherAccountNameTxt.text = otherAccount.displayName
        binding.othrAccountPhoneNumberTxt.text = otherAccount.nickname
        binding.othrAccountProfileImage.setImageResource(
            AvatarList.generate(requireContext()).first { it.avatarId == otherAccount.avatar }.avatarDirection
        )
    }

    private fun navigateToMessageScreen(otherAccount: ContactEntity) {
        // Navigating only from this destination keeps a second tap, or a late coroutine, from
        // firing the action after the screen has already changed.
        if (findNavController().currentDestination?.id == R.id.otherAccountFragment) {
            findNavController().navigate(
                OtherAccountFragmentDirections.actionOtherAccountFragmentToMessageFragment(
                    Json.encodeToString(otherAccount)
                )
            )
        }
        // Runs whether or not navigation happened, closing the dialog opened by
        // openDirectMessages.
        LoadingUtils.hideDialog()
    }

    private suspend fun openDirectMessages(otherAccount: ContactEntity) {
        LoadingUtils.showDialog(requireContext(), false)
        // The lookup runs in its own child coroutine, so this function returns right after showing
        // the dialog.
        lifecycleScope.launch {
            validateWithNearbyPeers(otherAccount)
        }
    }

    private fun openSafetyNumber(otherAccount: ContactEntity) {
        LoadingUtils.showDialog(requireContext(), false)
        lifecycleScope.launch {
            sendCommandSecureConnection(otherAccount.id)
            // The service gets a fixed 1000 ms after the command before validateContact is
            // queried.
            delay(1000)
            val validContact = viewModel.validateContact(otherAccount.id)
            if (validContact) {
                if (findNavController().currentDestination?.id == R.id.otherAccountFragment) {
                    findNavController().navigate(
                        OtherAccountFragmentDirections.actionOtherAccountFragmentToSecurityCodeFragment(
                            otherAccount.nickname, otherAccount.id
                        )
                    )
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "You doesn't have a conversation with this contact",
                    Toast.LENGTH_LONG
                ).show()
            }
            // Reached on both the navigate and toast branches, so the dialog opened at the start
            // of this method is closed.
            LoadingUtils.hideDialog()
        }
    }

    private fun sendCommandSecureConnection(id: String) {
        // Any exception from requireActivity, building the intent or startService is caught and
        // dropped. In that case the caller still waits and validates as usual.
        try {
            val pm = requireActivity()
            val intent = Intent(requireContext(), ZensazoService::class.java)
            val b = Bundle()
            b.putString("contact_id", id)
            intent.putExtras(b)
            // The service receives the contact id under "contact_id" together with this action
            // string. Both values must match what ZensazoService reads.
            intent.action = "establish_secure_connection"
            pm.startService(intent)
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun setupContactUI(contact: ContactEntity) {
        loadContactData(contact)
        updateBlockedUI(contact.isBlocked)
        dmButtonEnabled()
    }

    private fun setupUIListenersAndData(contact: ContactEntity) {
        setupContactUI(contact)
        initButtonsListener(contact)
    }

    private suspend fun subscribeToContactFlow(contact: ContactEntity) {
        viewModel.getContactFlow(contact.id).collect { otherAccount: ContactEntity? ->
            otherAccount?.let {
                // A null emission, for example when no stored row exists yet, redraws from the
                // argument copy instead.
                setupUIListenersAndData(it)
            } ?: setupUIListenersAndData(contact)
        }
    }

    private fun updateBlockedUI(isContactBlocked: Boolean) {
        if (isContactBlocked) {
            binding.apply {
                blockText.text = getString(R.string.othr_user_unblock_user_text)
                otherAccountDMButton.isEnabled = false
                othrAccountBlockedWarning.visibility = View.VISIBLE
                // INVISIBLE keeps the container's layout space, so the other views do not shift
                // when the contact is blocked.
                safetyNumberContainer.visibility = View.INVISIBLE
            }
        } else {
            binding.apply {
                blockText.text = getString(R.string.othr_user_block_user_text)
                otherAccountDMButton.isEnabled = true
                othrAccountBlockedWarning.visibility = View.GONE
                safetyNumberContainer.visibility = View.VISIBLE
                // Enabling the button does not change its visibility. This call reapplies the
                // argument flag so an explicitly disabled DM button stays hidden.
                dmButtonEnabled()
            }
        }
    }

    private suspend fun validateWithConnectedPeers(
        connectedList: List<UUID>,
        otherAccount: ContactEntity
    ) {
        // UUID.fromString throws IllegalArgumentException if the contact id is not in UUID format.
        val isConnected = connectedList.contains(UUID.fromString(otherAccount.id))
        if (isConnected) {
            navigateToMessageScreen(otherAccount)
        } else {
            // A contact that is not in the connected list can still be reached if a nearby device
            // with this id is found.
            val deviceFound = viewModel.findNearbyDevice(otherAccount.id)
            if (deviceFound == null) {
                DialogUtils.showMessage(
                    requireContext(),
                    "Failed to start conversation, user is not nearby",
                    R.string.ok,
                    { }
                )
                LoadingUtils.hideDialog()
            } else {
                navigateToMessageScreen(otherAccount)
            }
        }
    }

    private suspend fun validateWithNearbyPeers(otherAccount: ContactEntity) {
        // A null result means no nearby device matches this id. The user then gets a message
        // dialog and the loading dialog is closed here, because navigateToMessageScreen is never
        // reached.
        val deviceFound = viewModel.findNearbyDevice(otherAccount.id)
        if (deviceFound != null) {
            navigateToMessageScreen(otherAccount)
        } else {
            DialogUtils.showMessage(
                requireContext(),
                "Failed to start conversation, user is not nearby",
                R.string.ok,
                { }
            )
            LoadingUtils.hideDialog()
        }
    }
}
