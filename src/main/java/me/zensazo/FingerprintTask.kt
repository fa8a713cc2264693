package me.zensazo

import java.util.UUID

import me.zensazo.internal.ZensazoManager

/**
 * Keeps no state: each call asks the session manager again for the fingerprint shared with userId.
 */
internal class FingerprintTask(
    private val manager: ZensazoManager,
    private val userId: UUID
) {

    /**
     * The scannable fingerprint (security code) of the session shared with [userId].
     */
    operator fun invoke(): Result<ByteArray> =
        manager.sessionManager.buildScannableFingerprintForUser(userId)
}
