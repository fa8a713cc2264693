package me.zensazo.crypto.utils

import me.zensazo.crypto.decryptAesGcm
import me.zensazo.crypto.encryptAesGcm

/**
 * AES-GCM under the licence's key: the work of [encryptAesGcm] and [decryptAesGcm], data first.
 */
object AES256 {
    /**
     * Arguments go to encryptAesGcm in reverse order, with the key first.
     */
    fun aesEncrypt(data: ByteArray, key: String): ByteArray = encryptAesGcm(key, data)

    /**
     * Needs the same key string the data was encrypted with.
     */
    fun aesDecrypt(data: ByteArray, key: String): ByteArray = decryptAesGcm(key, data)
}
