package me.zensazo

import java.util.UUID

/**
 * What this device can do, and the security code shared with a peer.
 */
interface ZensazoDeviceCapabilities {
    fun fingerprint(userId: UUID): Result<ByteArray>
    fun deviceEvaluation(): Result<ByteArray>
    /**
     * Compares scanned fingerprintData with the code of the session shared with userId.
     */
    fun isFingerprintValid(fingerprintData: ByteArray, userId: UUID): Result<Boolean>
}
