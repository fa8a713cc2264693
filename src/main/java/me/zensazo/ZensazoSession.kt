package me.zensazo

import java.io.File
import java.util.Date
import java.util.UUID

import me.zensazo.commons.propagation.PropagationProfile

/**
 * The session's life: start, stop and destroy, and what it knows about its user and licence.
 */
interface ZensazoSession {
    fun isStarted(): Boolean
    /**
     * userId may be null at this level; Zensazo.start itself takes only a non-null id.
     */
    fun start(userId: UUID?, propagationProfile: PropagationProfile)
    fun stop()
    fun destroySession()
    fun getCurrentLogFile(): File?
    fun updateLicense()
    fun currentUserId(): Result<UUID>
    fun licenseExpirationDate(): Result<Date>
}
