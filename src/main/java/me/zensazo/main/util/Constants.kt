/*
 * Fixed OAuth provider id and the scopes requested with it.
 */
package me.zensazo.main.util

const val OAUTHPROVIDER: String = "apple.com"
val OAUTHSCOPES: List<String> = listOf("email", "name")
