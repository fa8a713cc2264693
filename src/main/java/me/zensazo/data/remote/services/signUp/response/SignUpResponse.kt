package me.zensazo.data.remote.services.signUp.response

/**
 * The user the server registered, in the same form as [SignInResponse].
 */
data class SignUpResponse(
    var uuid: String,
    var email: String,
    var displayName: String,
    var alias: String,
    var avatar: String,
    var platform: String,
    var versionApp: String,
    var versionSdk: String,
    var versionOs: String,
    var phoneVerified: Boolean
)
