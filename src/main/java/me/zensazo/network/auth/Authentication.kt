/*
 * Holds a single token string as an immutable value with generated equality.
 */
package me.zensazo.network.auth

data class Authentication(val token: String)
