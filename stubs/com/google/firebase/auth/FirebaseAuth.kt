package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Base64
import java.util.UUID
import org.json.JSONObject

/**
 * Stand-in for Firebase Authentication, whose service is Google's and can't be had here: one
 * instance a process, holding the user signed in on this device and the accounts it has signed in
 * (the project's users, kept for the process). Only the members the app calls are here.
 *
 * Signing in with a Google credential reads the Google ID token's claims (`sub`, `email`, `name`);
 * as Google's keys can't be had, its signature is not checked. The account's uid is the Google
 * `sub`. Sign-in through a provider's web page (Apple) can't show that page here: it signs in, as
 * the page would, the account this device holds for the provider, made (`isNewUser`) at its first
 * sign-in with a uid of its own, and with no email or name, which the provider's servers would give.
 */
class FirebaseAuth private constructor() {

    /** The signed-in user, or null when nobody is signed in. */
    var currentUser: FirebaseUser? = null
        internal set

    private val accounts = mutableMapOf<String, FirebaseUser>()

    /** The uid of the account this device holds for each web sign-in provider. */
    private val providerAccounts = mutableMapOf<String, String>()

    /** A provider sign-in left running when the activity was recreated; never one here. */
    val pendingAuthResult: Task<AuthResult>?
        get() = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = try {
            JSONObject(String(Base64.getUrlDecoder().decode(credential.idToken.split(".")[1])))
        } catch (e: Exception) {
            return Tasks.forException(IllegalArgumentException("The supplied auth credential is malformed", e))
        }
        val uid = claims.optString("sub")
        if (uid.isEmpty()) return Tasks.forException(IllegalArgumentException("The credential names no account"))
        val isNewUser = uid !in accounts
        val user = accounts.getOrPut(uid) {
            FirebaseUser(this, uid, claims.optString("email").ifEmpty { null }, claims.optString("name").ifEmpty { null })
        }
        currentUser = user
        return Tasks.forResult(SignInResult(user, AdditionalUserInfo(isNewUser)))
    }

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val uid = providerAccounts.getOrPut(provider.providerId) { UUID.randomUUID().toString() }
        val isNewUser = uid !in accounts
        val user = accounts.getOrPut(uid) { FirebaseUser(this, uid, null, null) }
        currentUser = user
        return Tasks.forResult(SignInResult(user, AdditionalUserInfo(isNewUser)))
    }

    fun signOut() {
        currentUser = null
    }

    internal fun delete(user: FirebaseUser) {
        accounts.remove(user.uid)
        providerAccounts.values.remove(user.uid)
        if (currentUser === user) currentUser = null
    }

    private class SignInResult(
        override val user: FirebaseUser?,
        override val additionalUserInfo: AdditionalUserInfo?
    ) : AuthResult

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
