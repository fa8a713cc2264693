package me.zensazo.network.model.request

import kotlinx.serialization.Serializable

/**
 * The licence validation's body: empty, the bearer token says who asks.
 */
@Serializable
class ValidationRequest
