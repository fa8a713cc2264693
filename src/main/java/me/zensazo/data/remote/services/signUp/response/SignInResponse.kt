/*
 * Holds the account profile, client version strings and three boolean status flags returned at
 * sign-in; all fields are mutable.
 */
package me.zensazo.data.remote.services.signUp.response

data class SignInResponse(
    var uuid: String,
    var email: String,
    var displayName: String,
    var alias: String,
    var avatar: String,
    var platform: String,
    var versionApp: String,
    var versionSdk: String,
    var versionOs: String,
    var phoneVerified: Boolean,
    var identityVerified: Boolean,
    var blocked: Boolean
)
