package me.zensazo.crypto

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ZensazoClient

/**
 * Stateless, so the shared instance can be reused. The output is the JSON form that
 * ZensazoClientDeserializer reads back.
 */
class ZensazoClientSerializer : (ZensazoClient) -> String{
    companion object {
        val instance = ZensazoClientSerializer()
    }
    override fun invoke(data: ZensazoClient): String = Json.encodeToString(data)
}
