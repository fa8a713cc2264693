/*
 * Read-only view of a transport: its type, its device capabilities as a profile and as text, its
 * lists of connected and disconnected peers, and whether it is enabled.
 */
package me.zensazo.transport.core.transporter

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.peer.DeviceCapabilitiesProfile

interface TransportInfo {
    val transportType: TransportType
    val deviceCapabilitiesInfo: DeviceCapabilitiesProfile
    val deviceCapabilitiesDescription: String
    val connected: List<ZensazoPeer>
    val disconnected: List<ZensazoPeer>
    val enabled: Boolean
}
