package me.zensazo.commons.listener

import java.util.UUID

import me.zensazo.commons.exception.ZensazoException

/**
 * Callbacks for the session lifecycle; starting, stopping and destroying each report success or
 * failure through a separate method.
 */
interface ZensazoInitializationListener {
  /**
   * When [Zensazo.destroySession] become successful.
   */
  fun onDestroySession()

  /**
   * When [Zensazo.destroySession] fails.
   */
  fun onFailToDestroySession(error: ZensazoException)

  /**
   * When the initialization fails, this updates listener with error received.
   */
  fun onFailToStart(error: ZensazoException)

  /**
   * When stopping fails, this updates listener with error received.
   */
  fun onFailToStop(error: ZensazoException)

  /**
   * When the initialization was successful.
   *
   * @param userID the device id.
   */
  fun onStarted(userID: UUID)

  /**
   * Operations resources have been stopped.
   */
  fun onStopped()
}
