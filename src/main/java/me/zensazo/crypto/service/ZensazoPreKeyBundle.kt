package me.zensazo.crypto.service

import kotlinx.serialization.Serializable
import me.zensazo.commons.utils.Ascii85
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.InvalidKeyException
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.state.PreKeyBundle

/**
 * Pre-key bundle.
 *
 * @property registrationId User's registration id.
 * @property deviceId User's device id.
 * @property preKeyId Pre-key bundle identifier.
 * @property preKeyPublic Pre-key public.
 * @property signedPreKeyId Signed-Pre-key id.
 * @property signedPreKeyPublic Signed-Pre-key public.
 * @property signedPreKeySignature Signed-Pre-key signature.
 * @property identityKey Identity key
 */
@Serializable
data class ZensazoPreKeyBundle(
    val registrationId: Int,
    val deviceId: Int,
    val preKeyId: Int,
    val preKeyPublic: String,
    val signedPreKeyId: Int,
    val signedPreKeyPublic: String,
    val signedPreKeySignature: String,
    val identityKey: String
) {

    /**
     * Recomputed on every read, so each access decodes all four Ascii85 strings and builds a new
     * PreKeyBundle; cache the result if it is read often.
     */
    val preKeyBundle
        @Throws(InvalidKeyException::class)
        get() :PreKeyBundle {

            // All key material is carried as Ascii85 text so the data class stays serializable;
            // each field must decode back to the raw bytes libsignal expects.
            val preKeyPublicBytes = Ascii85.decode(preKeyPublic)
            val signedPreKeyPublicBytes = Ascii85.decode(signedPreKeyPublic)
            val signedPreKeySignatureBytes = Ascii85.decode(signedPreKeySignature)
            val identityKeyBytes = Ascii85.decode(identityKey)

            // Argument order must match the PreKeyBundle constructor; the two Curve.decodePoint
            // calls and the IdentityKey read each start at offset 0 of their own decoded array.
            return PreKeyBundle(
                registrationId,
                deviceId,
                preKeyId,
                Curve.decodePoint(preKeyPublicBytes, 0),
                signedPreKeyId,
                Curve.decodePoint(signedPreKeyPublicBytes, 0),
                signedPreKeySignatureBytes,
                IdentityKey(identityKeyBytes, 0)
            )
        }
}
