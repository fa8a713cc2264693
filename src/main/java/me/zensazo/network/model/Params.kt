/*
 * Immutable holder for one Authentication value, with data-class equality and copy.
 */
package me.zensazo.network.model

import me.zensazo.network.auth.Authentication

data class Params(
    val authentication: Authentication
)
