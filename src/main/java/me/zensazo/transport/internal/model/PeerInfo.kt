/*
 * Module-internal value holding a peer's UUID, major SDK version and device type; equality
 * compares all three.
 */
package me.zensazo.transport.internal.model

import java.util.UUID

internal data class PeerInfo(
    val uuid: UUID,
    val majorSDKVersion: Int,
    val deviceType: Int,
)
