package me.zensazo.framework.databasemanager.ext

import java.security.SecureRandom

/**
 * A new random 256-bit database key.
 */
fun generateRandomKey(): ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }

/**
 * Lower-case hex text of these bytes, two characters a byte.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
