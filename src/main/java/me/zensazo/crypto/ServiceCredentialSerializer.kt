/*
 * Turns a ServiceCredential into the JSON string that ServiceCredentialDeserializer reads back.
 */
package me.zensazo.crypto

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ServiceCredential

class ServiceCredentialSerializer : (ServiceCredential) -> String{
    companion object {
        /**
         * Stateless, so this shared instance can be reused.
         */
        val instance = ServiceCredentialSerializer()
    }
    override fun invoke(data: ServiceCredential): String = Json.encodeToString(data)
}
