/*
 * Bundles an ID token, user name and provider string into one value-compared object.
 */
package me.zensazo.main.ux.login.email

data class ChooseAvatarNavigationParams(
        val idToken: String,
        val userName: String,
        val provider: String
)
