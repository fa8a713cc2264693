package me.zensazo.network.model.response

import kotlinx.serialization.Serializable

/**
 * The SDK backend's envelope: the answer is under "response".
 */
@Serializable
data class ZensazoResponse<T>(
    val response: T? = null,
)
