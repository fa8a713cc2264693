package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's Google provider (see [FirebaseAuth]).
 */
object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: "")
}
