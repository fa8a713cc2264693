package com.commonsware.cwac.saferoom

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Stand-in for cwac-saferoom's SafeHelperFactory (SQLCipher for Room), which Maven Central does not
 * serve: it hands each open helper on to androidx.sqlite's framework factory, so the database is
 * plain SQLite, not encrypted. The passphrase is taken and not used.
 */
class SafeHelperFactory(@Suppress("UNUSED_PARAMETER") passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    private val framework = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        framework.create(configuration)
}
