package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's sign-in result (see [FirebaseAuth]).
 */
interface AuthResult {
    val user: FirebaseUser?
    val additionalUserInfo: AdditionalUserInfo?
}

/**
 * Whether the sign-in made the account.
 */
class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
