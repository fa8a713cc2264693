/*
 * Validates the recipient contact for a payload. It returns null for no recipient, a blocked
 * contact, or a failed update or create call. It returns success(0) unless an update or creation
 * reports an unexpected result. Only identifier 0 runs the block check, vibration and sound
 * alerts, and sender-detail sync.
 */
package me.zensazo.framework.messagemanager.internal

import me.zensazo.framework.messagemanager.utils.chatSound
import me.zensazo.framework.messagemanager.utils.toBool
import me.zensazo.framework.messagemanager.utils.vibrateDevice
import me.zensazo.messagekit.model.Payload
import timber.log.Timber

internal suspend fun MessageManagerImpl.validateContactData(to: String?, payload: Payload, identifier: Int): Result<Int>? {
    if (to == null) return null

    val contact = contactsRepository.findContactById(to)

    if (contact != null) {
        if (identifier == 0) {
            // Check if session data does not exists, then, create a defaultSession
            if (sessionRepository.currentSessionConfig == null) {
                // Ensures a config exists so the non-null assertion below has a value to read.
                sessionRepository.saveSessionConfig(0, 0, 0, 0, 0)
            }
            val sessionData = sessionRepository.currentSessionConfig

            if (contact.isBlocked) {
                Timber.d("This user is blocked")
                return null
            } else {
                if (sessionData?.chatVibration!!.toBool()) vibrateDevice(context)
                if (sessionData.chatSounds.toBool()) chatSound(context)
            }

            // Any mismatch between stored and payload sender details triggers an update, which
            // must report a size of 1.
            if (contact.avatar != payload.senderAvatar
                || contact.displayName != payload.sender
                || contact.nickname != payload.senderNickName) {
                return updateContactData(payload, contact).fold(onSuccess = { size ->
                    if (size == 1) {
                        Result.success(0)
                    } else {
                        Result.failure(Exception("Failed to update contact data"))
                    }
                }, onFailure = { null })
            }
        }

        return Result.success(0)
    } else {
        // Unknown recipients are created; a positive id counts as success, while repository
        // failures collapse to null.
        return createNewContact(to, payload, identifier).fold(onSuccess = { id ->
            if (id > 0) {
                Result.success(0)
            } else {
                Result.failure(Exception("Failed to create new contact"))
            }
        }, onFailure = { null })
    }
}
