package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication, whose service is Google's and can't be had here: one
 * instance a process, holding the user signed in on this device. Only the members the app calls
 * are here; signing in is added with the sign-in stand-ins.
 */
class FirebaseAuth private constructor() {

    /** The signed-in user, or null when nobody is signed in. */
    var currentUser: FirebaseUser? = null
        internal set

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
