/*
 * Parses an optional string into a UUID; null stays null.
 */
package me.zensazo.crypto

import java.util.UUID

class UuidFromString : (String?) -> UUID?{
    companion object {
        val instance = UuidFromString()
    }

    override fun invoke(value: String?): UUID? = value?.let {
        // A malformed string makes UUID.fromString throw IllegalArgumentException.
        value.let(UUID::fromString)
    }
}
