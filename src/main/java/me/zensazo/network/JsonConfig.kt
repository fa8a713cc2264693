package me.zensazo.network

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration applied to the Json instance used for requests and responses.
 */
object JsonConfig: (JsonBuilder) -> Unit {
    override fun invoke(config: JsonBuilder) {
        config.ignoreUnknownKeys = true
        config.allowSpecialFloatingPointValues = true
        // Polymorphic values are written as two-element arrays of type and value, not as a type
        // field.
        config.useArrayPolymorphism = true
        // Null properties are left out of request bodies, and missing nullable ones decode as
        // null.
        config.explicitNulls = false
    }
}
