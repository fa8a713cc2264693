/*
 * Holds the user, device and app version values sent at sign-up; every field is mutable and
 * non-null.
 */
package me.zensazo.data.remote.services.signUp.request

data class SignUpRequest(
    var uid: String,
    var nickName: String,
    var pushToken: String,
    var avatar: String,
    var platform: String,
    var versionApp: String,
    var versionSdk: String,
    var versionOs: String,
    var color: String,
    var location: String
)
