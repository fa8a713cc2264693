package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's token result (see [FirebaseAuth]): the ID token.
 */
class GetTokenResult(val token: String?)
