package me.zensazo.crypto.store

import android.util.Base64

/**
 * Keys and records are kept in the SDK's database as Base64 text.
 */
internal fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/**
 * Reads what toBase64 writes; both sides use NO_WRAP.
 */
internal fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)
