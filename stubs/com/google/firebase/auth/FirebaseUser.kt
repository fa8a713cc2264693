package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import org.json.JSONObject

/**
 * Stand-in for Firebase Authentication's user (see [FirebaseAuth]). Its ID token is a JWT in the
 * form of Firebase's (`user_id`, `email`, `name`, `exp` in seconds, an hour ahead), unsigned, as
 * Google's keys can't be had.
 */
open class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val email: String?,
    displayName: String?
) {

    var displayName: String? = displayName
        private set

    /** A new ID token for this user; each call makes a new one. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val claims = JSONObject()
            .put("user_id", uid)
            .put("exp", System.currentTimeMillis() / 1000 + 3600)
        email?.let { claims.put("email", it) }
        displayName?.let { claims.put("name", it) }
        val token = listOf("""{"alg":"none"}""", claims.toString(), "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        return Tasks.forResult(GetTokenResult(token))
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        request.displayName?.let { displayName = it }
        return Tasks.forResult(null)
    }

    /** Deletes the account and signs it out. */
    fun delete(): Task<Void> {
        auth.delete(this)
        return Tasks.forResult(null)
    }
}
