package me.zensazo.main.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CryptoUtil {

    object KnowledgeFactorySHA256 {
        /**
         * Returns a one-way SHA-256 hash, not a reversible encryption; the digest is 32 bytes,
         * i.e. 64 hex digits.
         */
        fun encryptThisString(input: String): String {
            try {
                // getInstance() method is called with algorithm SHA-256
                val md = MessageDigest.getInstance("SHA-256")

                // digest() method is called
                // to calculate message digest of the input string
                // returned as array of byte
                val messageDigest = md.digest(input.toByteArray())

                // Convert byte array into signum representation
                val no = BigInteger(1, messageDigest)

                // Convert message digest into hex value
                var hashtext = no.toString(16)

                // Add preceding 0s until it is at least 64 hex digits long
                while (hashtext.length < 64) {
                    hashtext = "0$hashtext"
                }

                // return the HashText
                return hashtext
            } catch (e: NoSuchAlgorithmException) {
                // SHA-256 is a standard algorithm, so this is treated as unrecoverable rather than
                // checked by callers.
                throw RuntimeException(e)
            }
        }
    }

}
