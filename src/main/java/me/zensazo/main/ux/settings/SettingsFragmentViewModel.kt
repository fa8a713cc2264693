package me.zensazo.main.ux.settings

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.models.FingerPrintConfig
import me.zensazo.framework.databasemanager.models.FingerPrintEncrypted
import me.zensazo.framework.databasemanager.models.UserConfig
import me.zensazo.main.channel.ViewModelChannel
import me.zensazo.main.ui.base.BaseViewModel

/**
 * The settings screen: the switches are kept in the session's [UserConfig], one Int (0 or 1) each.
 */
@HiltViewModel
class SettingsFragmentViewModel @Inject constructor() : BaseViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> get() = _eventChannel

    fun goBack(): Job = _eventChannel.sendAsync(Event.BackSelected)

    /**
     * The stored settings; all off when none are stored yet.
     */
    fun getSessionConfig(): UserConfig =
        sessionRepository.currentSessionConfig ?: UserConfig(0, 0, 0, 0, 0)

    /**
     * Reads the stored settings, lets [change] set one of them, and stores them again.
     */
    fun updateSessionConfig(change: UserConfig.() -> Unit) {
        // All five switches are written back together, so a change to one keeps the other four as
        // they were read.
        val config = getSessionConfig().apply(change)
        sessionRepository.saveSessionConfig(
            config.generalNotifications,
            config.readConfirmation,
            config.chatVibration,
            config.chatSounds,
            config.fingerprint
        )
    }

    /**
     * Stores a new fingerprint lock config: a new key alias, which is also the secret the lock
     * encrypts, and -1, a key that needs the fingerprint for each use (the prompt's crypto object).
     */
    fun newFingerPrintConfig(): FingerPrintConfig =
        FingerPrintConfig(UUID.randomUUID().toString().toByteArray(), -1).also { sessionRepository.fingerPrintConfig = it }

    /**
     * Stores the secret as the prompt's unlocked [cipher] encrypts it, with the cipher's IV, and
     * turns the lock on.
     */
    fun saveFingerPrintEncrypted(config: FingerPrintConfig, cipher: Cipher) {
        // The IV is stored with the ciphertext because decrypting needs a cipher set up with the
        // same IV.
        sessionRepository.fingerPrintEncrypted = FingerPrintEncrypted(cipher.doFinal(config.secret), cipher.iv)
        // The switch goes on only after the encrypted secret is stored; the lock at start-up is
        // skipped when no secret is stored.
        updateSessionConfig { fingerprint = 1 }
    }

    /**
     * Filters every contact in memory and emits again each time the contact list changes.
     */
    fun blockedContacts(): Flow<List<ContactEntity>> =
        contactsRepository.getAllContacts().map { contacts -> contacts.filter { it.isBlocked } }

    fun unblockContact(contact: ContactEntity): Job = viewModelScope.launch {
        updateContactBlockedStatus(contact)
    }

    sealed class Event {
        object BackSelected : Event()
    }
}
