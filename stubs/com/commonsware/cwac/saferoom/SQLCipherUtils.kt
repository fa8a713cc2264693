package com.commonsware.cwac.saferoom

import android.content.Context

/**
 * Stand-in for cwac-saferoom's SQLCipherUtils, which Maven Central does not serve. With no SQLCipher
 * here, every database is plain SQLite: the state check reads the file's SQLite header, and
 * encrypt leaves the file as it is.
 */
object SQLCipherUtils {
    enum class State { DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED }

    private val SQLITE_HEADER = "SQLite format 3\u0000".toByteArray()

    @JvmStatic
    fun getDatabaseState(context: Context, dbName: String): State {
        val file = context.getDatabasePath(dbName)
        if (!file.exists()) return State.DOES_NOT_EXIST
        val header = ByteArray(SQLITE_HEADER.size)
        val read = file.inputStream().use { it.read(header) }
        return if (read == header.size && header.contentEquals(SQLITE_HEADER)) State.UNENCRYPTED else State.ENCRYPTED
    }

    /** Encrypting needs SQLCipher, which is not here: the database stays plain. */
    @JvmStatic
    fun encrypt(context: Context, dbName: String, passphrase: CharArray?) {
    }
}
