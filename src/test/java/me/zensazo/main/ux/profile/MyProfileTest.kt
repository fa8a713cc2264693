/*
 * Calls MyZensazoViewModel.updateUser directly, so a username containing a space reaches the
 * server, which the edit screen would not allow. The error the view model hands to its callback is
 * compared with the invalid-character string, and the stored user is read back to confirm it kept
 * its alias.
 */
package me.zensazo.main.ux.profile

import kotlinx.coroutines.runBlocking
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.ux.ScreensTestParts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.AppBackend
import stubs.server.ReplacementServer

/**
 * The server's refusal of a malformed username (400), which the screen's own rules stop before it
 * is sent (AccountScreensTest edits through the screen).
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    private val server = ReplacementServer()
    private lateinit var parts: ScreensTestParts
    private lateinit var viewModel: MyZensazoViewModel

    @Before
    fun setUp() {
        AppBackend().install(server)
        parts = ScreensTestParts("http://127.0.0.1:${server.start()}/app/")
        // The view model is built by hand from parts' accounts and context and passed through
        // parts.inject before use.
        viewModel = parts.inject(MyZensazoViewModel(parts.accounts, parts.context))
        signUp("u1", "ada_l")
        // The user is saved locally as well as signed up, so getUser has a row to edit.
        runBlocking { parts.users.saveUser(user("u1", "ada_l")) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("API_BASE_URL")
    }

    private fun user(uid: String, username: String) =
        UserEntity(id = uid, firebaseUId = uid, displayName = "Ada Lovelace", userAlias = username, avatar = 4)

    private fun signUp(uid: String, username: String) = runBlocking {
        parts.actAs(uid)
        assertEquals(200, parts.users.signUpOnServer(user(uid, username)).code())
    }

    private fun update(edited: UserEntity): String? {
        // If the callback is never called, "no answer" is left in place, and the assertion fails
        // with that text.
        var error: String? = "no answer"
        // The error is read only after runBlocking has returned from updateUser.
        runBlocking { viewModel.updateUser(edited) { error = it } }
        return error
    }

    @Test
    fun aUsernameTheServerRefusesIsReportedAndTheStoredUserKept() {
        // apply changes the fetched object; the stored row is only changed by the update.
        val edited = runBlocking { parts.users.getUser()!! }.apply { userAlias = "ada king" }

        assertEquals(parts.context.getString(R.string.update_account_error_invalidCharacter), update(edited))
        assertEquals("ada_l", runBlocking { parts.users.getUser()!! }.userAlias)
    }
}
