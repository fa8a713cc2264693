/*
 * Checks that DatabaseKeyManager, over a SecureDataStore for the app context, gives a fresh
 * instance with the same passcode the same 64-character key. It also checks that a different
 * passcode fails with AEADBadTagException, the authenticated-decryption failure, instead of
 * returning some other key.
 */
package me.zensazo.framework.databasemanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import javax.crypto.AEADBadTagException
import me.zensazo.framework.databasemanager.datastore.SecureDataStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class DatabaseKeyManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theKeySurvivesARestartAndOnlyItsPasscodeUnwrapsIt() {
        AndroidKeyStoreStandIn.install()
        val passcode = "ExampleDataBase".toCharArray()
        val key = DatabaseKeyManager(SecureDataStore(context)).getCharKey(passcode)!!
        // A new manager over a new SecureDataStore must read the key already stored rather than
        // make another one.
        val afterRestart = DatabaseKeyManager(SecureDataStore(context)).getCharKey(passcode)!!

        assertEquals(64, key.size)
        assertArrayEquals(key, afterRestart)
        assertThrows(AEADBadTagException::class.java) {
            DatabaseKeyManager(SecureDataStore(context)).getCharKey("another".toCharArray())
        }
    }
}
