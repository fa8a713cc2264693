package com.google.firebase.auth

import com.google.android.gms.tasks.Task

/**
 * Stand-in for Firebase Authentication's user (see [FirebaseAuth]).
 */
abstract class FirebaseUser {

    /** A new ID token for this user when [forceRefresh] is set. */
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}
