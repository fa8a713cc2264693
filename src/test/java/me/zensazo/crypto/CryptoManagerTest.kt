/*
 * Tests CryptoManager over separate stores for each user. It covers Signal session setup and
 * two-way messaging, state persisting across new managers until clearAll, AES failing under the
 * wrong key, and Ascii85 round trips. Device wraps the application context so that each user's
 * preferences and databases are prefixed files in the same app. Every call to cryptoManager builds
 * a new manager, so building another over the same Device tests what was persisted. The key store
 * is installed before each test.
 */
package me.zensazo.crypto

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.UUID
import javax.crypto.AEADBadTagException
import me.zensazo.commons.utils.Ascii85
import me.zensazo.cryptoManager
import me.zensazo.io
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.crypto.store.model.ServiceCredential
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.utils.AES256
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.signal.libsignal.protocol.SignalProtocolAddress
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class CryptoManagerTest {

    /** One user's device: its own preferences and databases inside the test application. */
    private class Device(base: Context, private val user: String) : ContextWrapper(base) {
        /**
         * Returning itself keeps the prefixes for any code that asks for the application context.
         */
        override fun getApplicationContext(): Context = this
        /**
         * For example, "alice-" plus the file name, so that two users in one app never share a
         * file.
         */
        override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("$user-$name", mode)
        override fun getDatabasePath(name: String): File = super.getDatabasePath("$user-$name")
    }

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun twoUsersEstablishASessionAndExchangeMessagesBothWays() = io {
        val aliceId = UUID.randomUUID()
        val bobId = UUID.randomUUID()
        val aliceDevice = Device(app, "alice")
        val bobDevice = Device(app, "bob")
        val now = "2024-01-01T00:00:00.000Z"
        val alice = cryptoManager(aliceDevice).apply { saveZensazoClient(ZensazoClient(aliceId, now, now)); generateKeys() }
        val bob = cryptoManager(bobDevice).apply { saveZensazoClient(ZensazoClient(bobId, now, now)); generateKeys() }
        // Both addresses use the user's id string with device id 1, matching how each side names
        // the other.
        val atAlice = SignalProtocolAddress(aliceId.toString(), 1)
        val atBob = SignalProtocolAddress(bobId.toString(), 1)

        // Storing Bob's single pre-key bundle on Alice creates her session; single() fails unless
        // exactly one bundle is returned.
        alice.saveZensazoPreKeyBundle(bob.createPreKeyBundle().single(), atBob)
        assertTrue(alice.containsSession(atBob))
        // Alice's first message, once decrypted by Bob, sets up his side, so his reply then
        // decrypts at Alice.
        assertEquals("hello bob", String(bob.decrypt(alice.encrypt("hello bob".toByteArray(), atBob)!!, atAlice)!!))
        val reply = bob.encrypt("hello alice".toByteArray(), atAlice)!!
        assertEquals("hello alice", String(alice.decrypt(reply, atBob)!!))
        // Both see the same safety number once each holds the other's identity.
        assertEquals(alice.displayedFingerprint(atBob)!!, bob.displayedFingerprint(atAlice))

        // Adds 1 to the last ciphertext byte, wrapping through toByte; decrypt returns null for it
        // instead of throwing.
        val tampered = bob.encrypt("changed on the way".toByteArray(), atAlice)!!.also { it[it.size - 1] = (it.last() + 1).toByte() }
        assertNull(alice.decrypt(tampered, atBob))

        // Bob's stores outlive his database instance: a new manager over the same files reads on.
        val bobAgain = cryptoManager(bobDevice)
        // A second manager over Bob's files decrypts a new message from Alice, so the session
        // state was reloaded from disk.
        assertEquals("still there", String(bobAgain.decrypt(alice.encrypt("still there".toByteArray(), atBob)!!, atAlice)!!))
    }

    @Test
    fun storedStateSurvivesANewDatabaseInstanceUntilClearAll() = io {
        val device = Device(app, "carol")
        val client = ZensazoClient(UUID.randomUUID(), "2024-01-01T00:00:00.000Z", "2024-01-01T00:00:00.000Z")
        val license = ZensazoLicense("0123456789abcdef0123456789abcdef", intArrayOf(1, 2, 3), intArrayOf(4, 5))
        val apiKey = UUID.randomUUID()
        cryptoManager(device).apply {
            saveZensazoClient(client)
            saveZensazoLicense(license)
            saveServiceCredential("header.payload.signature", "2024-01-01T00:00:00.000Z")
            saveZensazoApiKey(apiKey)
            // A queued mesh message addressed to "peer", read back later by recipient.
            saveMeshMessage(MeshDatabase("m1", "peer", 2, byteArrayOf(1), byteArrayOf(2), 99L))
            addDirectMessageSent()
            addDirectMessageSent()
            addBroadcastMessageReceived()
        }

        // A new manager over the same Device reads back every stored item.
        val again = cryptoManager(device)
        assertEquals(client, again.getCurrentZensazoClient())
        assertEquals(license, again.getCurrentZensazoLicense())
        assertEquals(ServiceCredential("header.payload.signature", "2024-01-01T00:00:00.000Z"), again.getCurrentServiceCredential())
        assertEquals(apiKey, again.getZensazoApiKey())
        assertEquals(listOf("m1"), again.getMeshMessagesForUser("peer").map { it.id })
        val counters = again.getAnalytics().single()
        // Of the three counter updates, two are direct sends and one is a broadcast receive; only
        // those three fields are checked.
        assertEquals(listOf(2, 0, 1), listOf(counters.directSent, counters.directReceived, counters.broadcastReceived))
        // Metadata encryption round-trips through the same manager's stored key.
        assertArrayEquals("metadata".toByteArray(), again.decryptMetadata(again.encryptMetadata("metadata".toByteArray())))

        // clearAll is checked through a third manager, so what is tested is the persisted state
        // rather than one instance's memory.
        again.clearAll()
        val cleared = cryptoManager(device)
        assertNull(cleared.getCurrentZensazoClient())
        assertNull(cleared.getZensazoApiKey())
        assertTrue(cleared.getMeshMessages().isEmpty() && cleared.getAnalytics().isEmpty())
    }

    /**
     * Decrypting with a different key fails the authentication tag check, which surfaces as
     * AEADBadTagException.
     */
    @Test(expected = AEADBadTagException::class)
    fun aesWithAnotherKeyFails() {
        val sealed = AES256.aesEncrypt("metadata".toByteArray(), "0123456789abcdef0123456789abcdef")
        AES256.aesDecrypt(sealed, "fedcba9876543210fedcba9876543210")
    }

    @Test
    fun ascii85RoundTripsAnyBytes() {
        // 256 distinct byte values, then eight zeros forming two aligned 4-byte zero groups, then
        // three bytes. That makes 267 bytes, so the last group is partial.
        val bytes = ByteArray(256) { it.toByte() } + ByteArray(8) + byteArrayOf(-1, 0, 7)
        val text = Ascii85.encode(bytes)
        // Output characters stay within '!'..'u', or are 'z' for an all-zero group.
        assertTrue(text.all { it in '!'..'u' || it == 'z' })
        assertArrayEquals(bytes, Ascii85.decode(text))
    }
}
