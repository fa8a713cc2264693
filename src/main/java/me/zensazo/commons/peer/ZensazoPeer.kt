package me.zensazo.commons.peer

import java.util.UUID

/**
 * To manipulate peer and verify their status and [nodeId] information.
 */
open class ZensazoPeer(
  /**
   * Unique peer device ID.
   */
  var nodeId: UUID?,
  /**
   * If secure connection enabled.
   */
  var secureConnection: Boolean = false,
)
