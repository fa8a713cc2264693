package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's profile change (see [FirebaseUser.updateProfile]).
 */
class UserProfileChangeRequest private constructor(val displayName: String?) {

    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun build() = UserProfileChangeRequest(displayName)
    }
}
