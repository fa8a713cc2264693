/*
 * Sign-in body holding the uid with platform, push token, app, SDK and OS versions, and location.
 */
package me.zensazo.data.remote.services.signUp.request

data class SignInRequest(
    var uid: String,
    var platform: String,
    var pushToken: String,
    var versionApp: String,
    var versionSdk: String,
    var versionOs: String,
    var location: String,
)
