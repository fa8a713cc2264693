/*
 * Inflates the settings layout, then onViewCreated wires four parts in order: switches, the
 * language spinner, the blocked-contacts list and the view model's events. The switches are filled
 * from the view model's session config and written back to it. The spinner reads and sets
 * AppCompatDelegate's app locales. The blocked contacts are collected from a flow, and
 * BackSelected events pop the back stack. Each switch change goes straight to updateSessionConfig,
 * except turning the fingerprint switch on, which runs a biometric prompt first. All coroutines
 * run in the view's lifecycle scope, so they end when the view is destroyed.
 */
package me.zensazo.main.ux.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricPrompt
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.zensazo.framework.messagemanager.utils.toBool
import me.zensazo.main.R
import me.zensazo.main.databinding.FragmentSettingsBinding
import me.zensazo.main.ext.toBlockedContactUIList
import me.zensazo.main.util.FingerprintManager
import me.zensazo.main.util.ZensazoUtils.Companion.toInt
import me.zensazo.messagekit.model.BlockedContactUI
import me.zensazo.messagekit.recyclerview.BlockedContactAdapter

/**
 * Settings: notifications, read receipts, vibration, sound and the fingerprint lock (kept in the
 * session's UserConfig), the app's language, and the blocked contacts, each with unblock.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private val viewModel: SettingsFragmentViewModel by viewModels()

    private lateinit var binding: FragmentSettingsBinding

    /**
     * Created once with the fragment and set again on each new RecyclerView in setBlockedContacts,
     * so it can outlive a view.
     */
    private val blockedContactAdapter = BlockedContactAdapter()

    /**
     * Language tags of the spinner's entries: the system's language first, then the app's own.
     */
    private val languageTags = listOf("", "en")

    private fun handleEvent(event: SettingsFragmentViewModel.Event) {
        when (event) {
            is SettingsFragmentViewModel.Event.BackSelected -> findNavController().popBackStack()
        }
    }

    /**
     * Checked states are set before any listener is attached, so loading stored values does not
     * call updateSessionConfig. The config holds ints, turned to booleans with toBool and back
     * with toInt.
     */
    private fun setSwitches() {
        val config = viewModel.getSessionConfig()
        binding.notificationSwitch.isChecked = config.generalNotifications.toBool()
        binding.readingConfirmationSwitch.isChecked = config.readConfirmation.toBool()
        binding.chatVibrationSwitch.isChecked = config.chatVibration.toBool()
        binding.chatSoundSwitch.isChecked = config.chatSounds.toBool()
        binding.fingerprintSwitch.isChecked = config.fingerprint.toBool()

        binding.notificationSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSessionConfig { generalNotifications = checked.toInt() }
        }
        binding.readingConfirmationSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSessionConfig { readConfirmation = checked.toInt() }
        }
        binding.chatVibrationSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSessionConfig { chatVibration = checked.toInt() }
        }
        binding.chatSoundSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSessionConfig { chatSounds = checked.toInt() }
        }
        // Only turning the switch off is written directly; turning it on waits for
        // lockWithFingerprint to succeed.
        binding.fingerprintSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) lockWithFingerprint() else viewModel.updateSessionConfig { fingerprint = checked.toInt() }
        }
    }

    /**
     * Turning the lock on: a new key, and the fingerprint prompt's cipher encrypts the secret with
     * it; a failed or cancelled prompt turns the switch off again.
     */
    private fun lockWithFingerprint() {
        // The same config object is given to the prompt and, on success, to
        // saveFingerPrintEncrypted.
        val config = viewModel.newFingerPrintConfig()
        FingerprintManager(requireActivity(), object : FingerprintManager.BiometricListener {
            override fun onBiometricSuccess(result: BiometricPrompt.AuthenticationResult?) {
                // A success result with no cipher in its crypto object is treated as an error,
                // which unchecks the switch.
                result?.cryptoObject?.cipher?.let { viewModel.saveFingerPrintEncrypted(config, it) } ?: onBiometricError(false)
            }

            override fun onBiometricError(isFailed: Boolean) {
                // Unchecking fires the switch's listener with false, so a failed prompt also
                // stores fingerprint as off in the session config.
                binding.fingerprintSwitch.isChecked = false
            }
        }, config, null).showBiometricDialog(false, null)
    }

    private fun setLanguageSpinner() {
        // The empty tag gets the system-default label; other tags are named in their own language,
        // so "en" shows as English.
        val names = languageTags.map {
            if (it.isEmpty()) getString(R.string.system_default)
            else java.util.Locale.forLanguageTag(it).let { locale -> locale.getDisplayLanguage(locale) }
        }
        binding.languageSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
        // With no app locale set, the tags string is empty and matches entry 0. A tag not in the
        // list gives -1, which is coerced to 0.
        val current = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        binding.languageSpinner.setSelection(languageTags.indexOf(current).coerceAtLeast(0), false)
        binding.languageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val tag = languageTags[position]
                // The spinner also reports its initial selection after layout. This comparison
                // skips that report, and any reselection, instead of applying the same locales
                // again.
                if (tag != AppCompatDelegate.getApplicationLocales().toLanguageTags()) {
                    // An empty tag gives an empty locale list, which returns the app to the system
                    // language.
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setBlockedContacts() {
        binding.rvBlockedContacts.adapter = blockedContactAdapter
        blockedContactAdapter.setOnListItemViewClickListener(object : BlockedContactAdapter.ExternalOnClickListener {
            override fun onClick(data: BlockedContactUI, position: Int) {
                // If findContact returns null, nothing is unblocked. The lookup runs in the view's
                // scope, so it is cancelled with the view.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.findContact(data.contactId)?.let { viewModel.unblockContact(it) }
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission is given whole to the adapter. The container is hidden when the list
            // is empty and shown otherwise.
            viewModel.blockedContacts().collect { contacts ->
                blockedContactAdapter.addContacts(contacts.toBlockedContactUIList(requireContext()))
                binding.containerBlockedContacts.visibility = if (contacts.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setupViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Events wait in the channel while the view is below STARTED and are handled once it
            // starts again.
            for (event in viewModel.eventChannel) {
                handleEvent(event)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.apply {
            // The label is needed because inside apply, plain viewModel would name the binding's
            // own property.
            viewModel = this@SettingsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, so returning from the back stack shows the config's current
        // values.
        setSwitches()
        setLanguageSpinner()
        setBlockedContacts()
        setupViewModelObservers()
    }
}
