/*
 * Contract for a device's capability evaluation text and numeric rating.
 */
package me.zensazo.commons.peer

interface DeviceCapabilitiesProfile {
  fun deviceEvaluation(): String?
  fun deviceRating(): Int
}
