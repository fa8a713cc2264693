package me.zensazo

import java.util.UUID

import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.logger.enum_.LogType

/**
 * Setting the SDK up before a session starts.
 */
interface ZensazoInitialization {
    /**
     * Whether a successful init has already kept the API key.
     */
    fun isInitialized(): Boolean

    /**
     * Checks the API key against the manifest's and keeps it for the session.
     */
    fun init(zensazoApiKey: UUID, delegate: ZensazoDelegate?, logging: LogType)
}
