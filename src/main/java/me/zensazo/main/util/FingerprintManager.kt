package me.zensazo.main.util

import android.app.Activity
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import me.zensazo.framework.databasemanager.models.FingerPrintConfig
import me.zensazo.framework.databasemanager.models.FingerPrintEncrypted
import me.zensazo.main.R
import timber.log.Timber

/**
 * Wraps an AndroidKeyStore AES/CBC/PKCS7 key that needs user authentication before use, and shows
 * a BiometricPrompt bound to a Cipher initialised with that key. The context passed in must be a
 * FragmentActivity, because setupBiometricPrompt casts it.
 */
class FingerprintManager(
    mContext: Activity,
    private val listener: BiometricListener,
    private val fingerPrintConfig: FingerPrintConfig,
    fingerPrintEncrypted: FingerPrintEncrypted?
) {
    // Using the biometric manager to validate the current
    // phone allow the biometric authentication flow
    private var biometricManager = BiometricManager.from(mContext)

    // Main context holds an instance of the current
    // activity context to be able to work with dialog
    private var context: Context = mContext

    // Handler executor do the main thread work
    private var executor: Executor? = null

    // Used to handle the site when login
    // using the Biometrics authentication
    private var biometricPrompt: BiometricPrompt? = null

    // To work with the current biometric dialog
    // info, we use the promp info to inflate the flow
    private var promptInfo: BiometricPrompt.PromptInfo? = null

    init {
        // If secret and FIV not exists, we
        // have to make an instance of that
        // when want to use biometric process
        if (fingerPrintEncrypted == null) {
            // A failure here is only printed, so construction still succeeds; getSecretKey then
            // returns null and showBiometricDialog does nothing.
            try {
                // Getting the current builder to work with Api
                val builder: KeyGenParameterSpec.Builder = getFingerPrintParameters()
                val keySpec: KeyGenParameterSpec = builder.build()
                generateSecretKey(keySpec)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    /**
     * To validate the given[keySpec] and generating a valid
     * [SecretKey] with the specific algorithm, provider
     * */
    private fun generateSecretKey(keySpec: KeyGenParameterSpec) {
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(keySpec)
        keyGenerator.generateKey()
    }

    /**
     * Getting the current [Cipher] Api to handle the flow with
     * security restrictions
     * */
    private fun getCipher(): Cipher? {
        return try {
            // The transformation must match the block mode and padding the key was generated with,
            // or init fails.
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (exc: Exception) {
            null
        }
    }

    /**
     * Return the key generation parameters for the fingerprint key
     * */
    private fun getFingerPrintParameters(): KeyGenParameterSpec.Builder {
        // The key alias comes from fingerPrintConfig.secret, and the same alias is used again in
        // getSecretKey; a null secret or time throws at the !!.
        return KeyGenParameterSpec.Builder(
            String(fingerPrintConfig.secret!!),
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .setUserAuthenticationValidityDurationSeconds(fingerPrintConfig.time!!)
    }

    /**
     * Get the current secret key from the system
     * */
    private fun getSecretKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore takes no input stream, so load(null) only initialises it.
            keyStore.load(null)
            // Returns null if no key exists under this alias.
            keyStore.getKey(String(fingerPrintConfig.secret!!), null) as SecretKey?
        } catch (exc: Exception) {
            null
        }
    }

    /**
     * To set up the biometric prompt,, we have to make an instance of the
     * promp info to inflate a flow that handles all the process base on the
     * Api Version del phone
     * */
    private fun setupBiometricPrompt() {

        // Getting the current executor and manage all the prompt process
        executor = ContextCompat.getMainExecutor(context)
        biometricPrompt = BiometricPrompt(
            context as FragmentActivity,
            executor!!, object : BiometricPrompt.AuthenticationCallback() {
                // Error response
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // This is reported as false both for cancellation and for a hard error;
                    // ordinary failed attempts only go to onAuthenticationFailed and the prompt
                    // stays open.
                    listener.onBiometricError(false)
                }

                // Failed response.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Timber.d("Authentication failed")
                }

                // Succeeded response.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    listener.onBiometricSuccess(result)
                }
            })

        // Making the information accord current phone
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setDescription(context.getString(R.string.unlock_fingerprint)) // Description
            .setNegativeButtonText(context.getString(R.string.cancel)) // Cancel button
            .build()
    }

    // Show the current dialog to user
    fun showBiometricDialog(isLockFlag: Boolean, iv: ByteArray?) {
        // Getting the prompt info
        setupBiometricPrompt()
        var cipher: Cipher? = getCipher()
        // If we have the cipher restrictions
        // companions, the process will go with start
        // the cipher flow and uses a secret key
        if (cipher != null) {
            val secretKey: SecretKey? = getSecretKey()
            if (secretKey != null) {
                // Unlocking (isLockFlag true) needs the IV saved from the earlier encryption;
                // encrypting lets the cipher pick a fresh random IV, which callers must read from
                // the cipher and store.
                try {
                    if (!isLockFlag) {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                    } else if (iv != null) {
                        val spec =
                            IvParameterSpec(iv)
                        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
                    } else {
                        return
                    }
                } catch (exc: KeyPermanentlyInvalidatedException) {
                    listener.onBiometricError(false)
                    return
                }
                // The prompt is shown only when a cipher and key exist, and for unlocking an IV;
                // otherwise nothing happens and the listener is never called.
                promptInfo?.let { pro ->
                    // Getting the crypto content and set that
                    // props when try to auth in the biometric
                    cipher.let {
                        // Binding the cipher to the prompt makes it usable only after the user
                        // authenticates; the unlocked cipher comes back in result.cryptoObject.
                        val cryptoObject: BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(it)
                        biometricPrompt?.authenticate(
                            pro,
                            cryptoObject
                        )
                    }
                }
            }
        }
    }

    /**
     * To validate if the current phone supports the
     * biometric authentication, we have to know the state
     * of that, if the user have the security parameters enabled,
     * we allow the biometric authentication, if a user don't have
     * the current biometric options enabled, this process throw
     * an error and we cannot handle the flow..
     * */
    fun validateBiometricAuthentication(): Boolean {
        // Uses the no-argument canAuthenticate, so any status other than success, such as no
        // enrolled biometrics or missing hardware, returns false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    interface BiometricListener {
        fun onBiometricSuccess(result: BiometricPrompt.AuthenticationResult?)
        fun onBiometricError(isFailed: Boolean)
    }

}
