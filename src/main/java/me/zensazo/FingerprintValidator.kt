package me.zensazo

import java.util.UUID

import me.zensazo.internal.ZensazoManager

internal class FingerprintValidator(
    private val manager: ZensazoManager,
    private val fingerprint: ByteArray,
    private val userId: UUID
) {

    /**
     * Validates a fingerprint as the public key derived from provided userId
     *
     * @param fingerprint The fingerprint as byte array
     * @param userId Universally Unique Identifier
     *
     * @return Result<Boolean> true if is the valid fingerprint for the provided uuid otherwise false
     */
    suspend fun execute(): Result<Boolean> = runCatching {
        // runCatching turns both a thrown exception and a failed inner Result into a failed
        // Result, so callers never see an exception from here.
        manager.sessionManager.validateFingerprintForUser(fingerprint, userId).getOrThrow()
    }
}
