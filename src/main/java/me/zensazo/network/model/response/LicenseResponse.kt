package me.zensazo.network.model.response

import kotlinx.serialization.Serializable

/**
 * The licence validation's answer: the bytes of the licence's JSON, one int each.
 */
@Serializable
class LicenseResponse(
    val data: IntArray,
)
