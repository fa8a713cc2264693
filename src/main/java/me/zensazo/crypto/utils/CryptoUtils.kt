package me.zensazo.crypto.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object CryptoUtils {

    /**
     * True only when [signature] is a SHA256withRSA signature of [data] under [publicKey], a
     * Base64 X.509 RSA public key; a key or signature that can't be read gives false.
     */
    fun verifyData(data: ByteArray, signature: ByteArray, publicKey: String): Boolean = try {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        // A new Signature on every call; Signature instances aren't thread-safe, so none is
        // shared.
        Signature.getInstance("SHA256withRSA").run {
            initVerify(key)
            update(data)
            verify(signature)
        }
    } catch (e: Exception) {
        // Every failure, from the algorithm through the key spec to the signature format, reads as
        // a failed check.
        false
    }
}
