/*
 * Holds a stored token and its timestamp and checks whether the token is still unexpired by
 * reading the exp claim from its JWT payload. Equality and hashing use both fields.
 */
package me.zensazo.crypto.store.model

import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.sql.Timestamp

import kotlinx.serialization.Serializable

import me.zensazo.framework.databasemanager.datastore.SecureDataStore

import org.json.JSONException
import org.json.JSONObject

@Serializable
@SecureDataStore.Key(key = "service_credential")
data class ServiceCredential(val token: String, val timestamp: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCredential) return false

        if (token != other.token) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    fun isCredentialValid(): Boolean {
        // Splitting on literal dots gives header, payload and signature segments; a token with
        // fewer than two segments throws here instead of returning false.
        val split = token.split("\\.".toRegex()).toTypedArray()
        var jwtBase64 = split[1]
        try {
            // This method decodes Base64-encoded data
            jwtBase64 = String(Base64.decode(jwtBase64, Base64.DEFAULT), Charset.forName("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        var jsonObject: JSONObject
        try {
            jsonObject = JSONObject(jwtBase64)
            val expirationTime = jsonObject.getLong("exp")
            // exp is in seconds, so it is scaled to milliseconds, for example exp 100 becomes
            // 100000 ms. The credential is valid only while the current time is strictly before
            // that instant.
            val expirationDate = Timestamp(expirationTime * 1000)
            return Timestamp(System.currentTimeMillis()).before(expirationDate)
        } catch (e: JSONException) {
            return false
        }
    }

    /**
     * Any.toString prints the class name and hash code, so neither field appears in the output.
     */
    override fun toString(): String {
        return super.toString()
    }
}
