package me.zensazo.commons.listener

import java.util.UUID

import me.zensazo.commons.exception.ZensazoException

/**
 * Zensazo connectivity methods and functions.
 */
interface ZensazoConnectivityListener {
  /**
   * When a peer establish section from its end.
   *
   * @param userId peer device identification
   */
  fun onEstablishSecureConnection(userId: UUID)

  /**
   * When a peer fails to establish a secure connection..
   *
   * @param userId peer device identification
   */
  fun onFailToEstablishSecureConnection(userId: UUID, error: ZensazoException)

  /**
   * When a peer connects.
   *
   * @param peerID peer device identification
   */
  fun onConnected(peerID: UUID)

  /**
   * List of a connected peers. It includes all peers, with or without a secure connections.
   *
   * @param connectedPeers List of active device peers.
   */
  fun onConnectedPeers(connectedPeers: List<UUID>)

  /**
   * Trigger when a device has been disconnected.
   *
   * @param peerID device unique identification.
   */
  fun onDisconnected(peerID: UUID)
}
