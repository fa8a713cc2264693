/*
 * Checks whether signed purchase data was signed with the private key matching a given RSA public
 * key. verifyPurchase is the entry point. It rejects a null key string, turns the Base64 key into
 * a PublicKey through generatePublicKey, and then passes that key, the data and the signature to
 * the private verify method, which checks a SHA1withRSA signature. Each method wraps its work in
 * suspendCoroutine, so the caller waits for a single Result. The listed exceptions are caught and
 * returned as Result.failure values. No state is kept between calls, since the companion fields
 * are constant algorithm names.
 */
package me.zensazo.framework.billingmanager.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ZensazoBillingSecurity {
    companion object {
        private val KEY_FACTORY_ALGORITHM = "RSA"
        private val SIGNATURE_ALGORITHM = "SHA1withRSA"

        /**
         * Generates PublicKey object from a string of an encoded RSA Public Key.
         *
         * @return Result<PublicKey>
         */
        suspend fun generatePublicKey(
            encodedPublicKey: String,
        ): Result<PublicKey> = suspendCoroutine { continuation ->
            try {
                // The key string must be Base64 of an X.509 encoded public key, because
                // X509EncodedKeySpec below parses the decoded bytes in that form.
                val decodedKey: ByteArray = Base64.decode(encodedPublicKey, Base64.DEFAULT)
                val keyFactory: KeyFactory =
                    KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
                // The continuation resumes once with the parsed key; the two catches below turn
                // their exceptions into failures.
                continuation.resume(Result.success(keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))))
            } catch (e: NoSuchAlgorithmException) {
                continuation.resume(Result.failure(e))
            } catch (e: InvalidKeyException) {
                continuation.resume(Result.failure(e))
            }
        }

        /**
         * This verifies if a signature of a transaction matches the public key.
         *
         * @return Result<String>
         */
        private suspend fun verify(
            publicKey: PublicKey?,
            signedData: String?,
            signature: String?,
        ): Result<String> = suspendCoroutine { continuation ->
            if (publicKey == null || signedData == null || signature == null) {
                // A missing argument fails early with a bare NullPointerException inside the
                // Result, so the signature API never receives null.
                continuation.resume(Result.failure(NullPointerException()))
            } else
                try {
                    val decodedSignature: ByteArray = Base64.decode(signature, Base64.DEFAULT)
                    val signatureAlgorithm: Signature =
                        Signature.getInstance(SIGNATURE_ALGORITHM)
                    // initVerify must come before update and verify, or the Signature object is
                    // not ready to check anything.
                    signatureAlgorithm.initVerify(publicKey)
                    // Kotlin's toByteArray uses UTF-8 by default, so these bytes must match the
                    // bytes the signer hashed for the same text.
                    signatureAlgorithm.update(signedData.toByteArray())
                    // A false result means the data and signature do not match the key; it is
                    // reported as a failure with a fixed message rather than as an exception.
                    if (!signatureAlgorithm.verify(decodedSignature))
                        continuation.resume(Result.failure(Exception("Signature Verification Failed")))
                    else
                        continuation.resume(Result.success("Verification Success"))
                } catch (e: IllegalArgumentException) {
                    continuation.resume(Result.failure(e))
                } catch (e: NoSuchAlgorithmException) {
                    continuation.resume(Result.failure(e))
                } catch (e: InvalidKeyException) {
                    continuation.resume(Result.failure(e))
                } catch (e: SignatureException) {
                    continuation.resume(Result.failure(e))
                }
        }

        /**
         * This verifies a purchase using the security/public-key method.
         *
         * @return Result<String>
         */
        suspend fun verifyPurchase(
            base64PublicKey: String?,
            signedData: String?,
            signature: String?,
        ): Result<String> = suspendCoroutine { continuation ->
            try {
                // A coroutine on the main dispatcher is started because suspend functions cannot
                // be called directly inside the suspendCoroutine block.
                MainScope().launch {
                    if (base64PublicKey == null) {
                        continuation.resume(Result.failure(Exception("Public Key was null")))
                        return@launch
                    }

                    // Only one of the two branches below runs, so the continuation resumes once;
                    // on success, verify's Result is passed through unchanged.
                    generatePublicKey(base64PublicKey)
                        .onFailure {
                            continuation.resume(Result.failure(it))
                        }
                        .onSuccess { key ->
                            continuation.resume(verify(key, signedData, signature))
                        }
                }
            } catch (e: Exception) {
                continuation.resume(Result.failure(e))
            }
        }
    }
}
