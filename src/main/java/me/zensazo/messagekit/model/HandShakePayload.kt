/*
 * Carries a uuid, nickName, displayName and integer avatar as serializable data.
 */
package me.zensazo.messagekit.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer covering all four constructor properties.
 */
@Serializable
data class HandShakePayload(val uuid: String, val nickName: String, val displayName: String, val avatar: Int)
