/*
 * Serializable analytics payload pairing a timestamp and device type with integer lists keyed by
 * string.
 */
package me.zensazo.network.model.request

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsRequest(
    val timestamp: String,
    val deviceType: Int,
    val info: Map<String, List<Int>>
)
