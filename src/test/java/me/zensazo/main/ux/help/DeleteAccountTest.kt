package me.zensazo.main.ux.help

import kotlinx.coroutines.flow.first
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.repository.MessageRepository
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.main.ux.ScreensTestParts
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun deletesTheAccountsDataOnThisDeviceThenTellsTheScreen() {
        val parts = ScreensTestParts()
        val messages = MessageRepository(MessageLocalDataSource(parts.wrapper))
        parts.runOffMain {
            parts.users.saveUser(UserEntity(id = "u1", displayName = "Ada Lovelace", userAlias = "ada_l"))
            parts.contacts.createContactUseCase(ContactEntity("c1", 3, "Grace Hopper", "grace"))
            messages.localAddMessage(
                MessageEntity("m1", "c1", MessageStatus.STATUS_SENT.ordinal, "u1", "ada_l", "Ada", 1, "c1", "c1", "Grace", 3, "hi", 0, 1L, 1L)
            )
        }
        val viewModel = parts.inject(DeleteAccountViewModel(parts.accounts))

        viewModel.deleteAccount()
        var event: DeleteAccountViewModel.Event? = null
        parts.idleUntil { event = viewModel.eventChannel.tryReceive().getOrNull(); event != null }

        assertEquals(DeleteAccountViewModel.Event.AccountDeleted, event)
        parts.runOffMain {
            assertNull(parts.users.getUser())
            assertEquals(emptyList<ContactEntity>(), parts.contacts.getAllContacts().first())
            assertEquals(0, messages.getMessageCounterForConversation("c1").first())
        }
    }
}
