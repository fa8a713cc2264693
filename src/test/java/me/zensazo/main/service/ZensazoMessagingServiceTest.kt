package me.zensazo.main.service

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.StartCommand
import me.zensazo.main.ux.ScreensTestParts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

/** The logout push, handed to the service as Cloud Messaging delivers it, while the main screen is open. */
@RunWith(RobolectricTestRunner::class)
class ZensazoMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun push(tokenId: String) = Robolectric.buildService(
        ZensazoMessagingService::class.java,
        Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", "BF_LOGOUT").putExtra("tokenId", tokenId)
    ).create().startCommand(0, 1).get().also { StartCommand.settle() }

    @Test
    fun theLogoutPushOfAnotherSessionLogsTheScreenOutAndTheSessionsOwnDoesNothing() {
        AndroidKeyStoreStandIn.install()
        val service = Robolectric.buildService(ZensazoMessagingService::class.java).create().get()
        runBlocking { service.userRepository.saveUser(UserEntity(id = "u1", displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)) }
        service.sessionRepository.saveFirebaseToken("this-session", "0")
        val parts = ScreensTestParts()
        parts.runOffMain { parts.contacts.createContactUseCase(ContactEntity("c1", 3, "Grace Hopper", "grace")) }
        val screen = StartCommand.launch(app)

        push("this-session")
        assertFalse(screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)

        push("another-session")
        assertTrue(screen.isFinishing)
        assertEquals("true", shadowOf(screen).nextStartedActivity.getStringExtra("SHOW_LOGOUT_DIALOG"))
        assertNull(runBlocking { service.userRepository.getUser() })
        assertNull(parts.runOffMain { parts.contacts.findContactById("c1") })
    }
}
