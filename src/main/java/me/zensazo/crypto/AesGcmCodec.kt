/*
 * Encrypts and decrypts byte arrays with AES-GCM, keyed by the UTF-8 bytes of a string.
 * encryptAesGcm returns the IV, ciphertext and tag in one array, and decryptAesGcm reads that same
 * layout, so both sides must use the same key string.
 */
package me.zensazo.crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun decryptAesGcm(secretKey: String, encryptedText: ByteArray): ByteArray {
    // The UTF-8 key bytes must number 16, 24 or 32, or init throws InvalidKeyException.
    val spec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // The first 12 bytes are the IV, the rest is the ciphertext with its 128-bit tag
    val iv = GCMParameterSpec(128, encryptedText, 0, 12)
    cipher.init(Cipher.DECRYPT_MODE, spec, iv)
    // doFinal verifies the tag and throws AEADBadTagException, a BadPaddingException, when the key
    // or data do not match.
    return cipher.doFinal(encryptedText, 12, encryptedText.size - 12)
}

fun encryptAesGcm(secretKey: String, clearTextBytes: ByteArray): ByteArray {
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
    // No IV is passed, so the cipher generates one, read back from cipher.iv below.
    cipher.init(Cipher.ENCRYPT_MODE, keySpec)
    val encryptedBytes = cipher.doFinal(clearTextBytes)
    // 12-byte IV followed by the ciphertext and its 16-byte tag
    val result = ByteArray(clearTextBytes.size + 28)
    System.arraycopy(cipher.iv, 0, result, 0, 12)
    System.arraycopy(encryptedBytes, 0, result, 12, encryptedBytes.size)
    return result
}
