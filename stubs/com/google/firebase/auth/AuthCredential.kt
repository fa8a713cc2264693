package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's credential (see [FirebaseAuth]): a provider's ID token.
 */
open class AuthCredential internal constructor(val provider: String, internal val idToken: String)
