/*
 * Turns a stored JSON string back into a ServiceCredential, as a reusable function object.
 */
package me.zensazo.crypto

import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ServiceCredential

class ServiceCredentialDeserializer : (String?) -> ServiceCredential?{
    companion object {
        val instance = ServiceCredentialDeserializer()
    }

    /**
     * Null yields null; malformed JSON makes decodeFromString throw.
     */
    override fun invoke(value: String?): ServiceCredential? = value?.let {
            Json.decodeFromString<ServiceCredential>(it)
        }
}
