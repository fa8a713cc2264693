/*
 * Keeps one SQLCipher passphrase per instance. On the first request it either decrypts a stored
 * key record with an AES key derived from the passcode, or generates a fresh random key and stores
 * it encrypted. The record holds the IV, ciphertext and salt as Base64 text and goes through
 * SecureDataStore as JSON. After that the passphrase is served from memory.
 */
package me.zensazo.framework.databasemanager

import android.os.Build
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import me.zensazo.framework.databasemanager.datastore.SecureDataStore
import me.zensazo.framework.databasemanager.ext.generateRandomKey
import me.zensazo.framework.databasemanager.ext.toHex
import me.zensazo.framework.databasemanager.utils.JsonUtils
import timber.log.Timber

/**
 * Class used to manage the SQLCipher keys created, stored and accessed
 * with [SecureDataStore]
 */
@Singleton
class DatabaseKeyManager @Inject constructor(
    private val secureDataStore: SecureDataStore
) {
    /**
     * Plain key bytes, empty until initKey or createNewKey fills them.
     */
    private var rawByteKey = byteArrayOf()
    /**
     * Text form of rawByteKey that is handed to SQLCipher; it starts empty so the first getCharKey
     * call runs initialization.
     */
    private var dbCharKey: CharArray? = charArrayOf()

    private fun createNewKey() {
        rawByteKey = generateRandomKey()
        dbCharKey = rawByteKey.toHex().toCharArray()
    }

    /**
     * PBKDF2 over 65536 iterations with a 256-bit output gives a 32-byte AES-256 key. The same
     * passcode and salt always yield the same key, which is what lets getRawByteKey reverse
     * toStorable.
     */
    private fun generateSecretKey(passcode: CharArray, salt: ByteArray): SecretKey {
        // Derive the key, given password and salt.
        val factory = SecretKeyFactory.getInstance(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                "PBKDF2WithHmacSHA256"
            } else {
                "PBKDF2WithHmacSHA1"
            }
        )
        val spec = PBEKeySpec(
            passcode,
            salt,
            65536,
            256
        )

        return SecretKeySpec(factory.generateSecret(spec).encoded, "AES")
    }

    @Throws(Exception::class)
    private fun getRawByteKey(passcode: CharArray, storable: Storable): ByteArray {
        val encryptedKey = Base64.decode(storable.key, Base64.DEFAULT)
        val iv = Base64.decode(storable.iv, Base64.DEFAULT)
        val salt = Base64.decode(storable.salt, Base64.DEFAULT)
        val secretKey = generateSecretKey(passcode, salt)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
        // GCM checks the authentication tag in doFinal, so a wrong passcode, wrong salt or altered
        // record throws instead of returning wrong bytes; neither this method nor initKey catches
        // it.
        return cipher.doFinal(encryptedKey)
    }

    private fun getStorable(): Storable? {
        return try {
            // Read or parse failures are logged and turned into null, which initKey handles like a
            // missing record by creating a new key.
            secureDataStore.restore(Storable::class.java, JsonUtils::deserialize)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    /**
     * A found record is decrypted with the passcode; otherwise a new key is generated and saved
     * under that passcode.
     */
    private fun initKey(passcode: CharArray) {
        getStorable()
            ?.let {
                rawByteKey = getRawByteKey(passcode, it)
                dbCharKey = rawByteKey.toHex().toCharArray()
            }
            ?: run {
                createNewKey()
                persistRawKey(passcode)
            }
    }

    private fun persistRawKey(
        userPasscode: CharArray
    ) {
        saveStorable(rawByteKey.toStorable(userPasscode))
    }

    private fun saveStorable(storable: Storable): Boolean {
        // Save errors are logged and reported as false rather than thrown.
        return try {
            secureDataStore.save(storable, JsonUtils::serialize)
            true
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }

    private fun ByteArray.toStorable(
        userPasscode: CharArray
    ): Storable {
        // Each save gets a fresh 8-byte salt, taken from the strong SecureRandom on API 26 and
        // later.
        val salt = ByteArray(8) { 0 }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SecureRandom.getInstanceStrong()
        } else {
            SecureRandom()
        }.nextBytes(salt)
        val secretKey = generateSecretKey(userPasscode, salt)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the cipher picks a random one at init; it must be read from
        // cipher.iv and stored, because decryption needs it.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        val iv = cipher.iv
        // With GCM the output is the ciphertext with the authentication tag appended.
        val encryptedKey = cipher.doFinal(this)

        val ivString = Base64.encodeToString(iv, Base64.DEFAULT)
        val keyString = Base64.encodeToString(encryptedKey, Base64.DEFAULT)
        val saltString = Base64.encodeToString(salt, Base64.DEFAULT)

        return Storable(ivString, keyString, saltString)
    }

    /**
     * The passcode is used only when no key is held yet; later calls return the cached array
     * whatever passcode they pass.
     */
    fun getCharKey(passcode: CharArray): CharArray? {
        when {
            dbCharKey == null || dbCharKey!!.isEmpty() -> {
                // Key object doesn't exist in memory, it needs to be initialized
                // first.
                initKey(passcode)
            }
        }
        return dbCharKey
    }
}
