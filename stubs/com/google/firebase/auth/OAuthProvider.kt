package com.google.firebase.auth

/**
 * Stand-in for Firebase Authentication's web sign-in provider (see [FirebaseAuth]).
 */
class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {

    class Builder internal constructor(private val providerId: String) {
        private var scopes: List<String> = emptyList()

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }

        fun build() = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}
