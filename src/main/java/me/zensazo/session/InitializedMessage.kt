/*
 * Builds, when invoked, the success log text naming the UUID given at construction.
 */
package me.zensazo.session

import java.util.UUID

internal class InitializedMessage(private val uuid: UUID) : () -> String {
    override fun invoke(): String = "Zensazo was initialized successful with $uuid"
}
