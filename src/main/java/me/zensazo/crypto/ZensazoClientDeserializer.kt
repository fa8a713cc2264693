package me.zensazo.crypto

import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ZensazoClient

/**
 * Null stays null. A non-null string that is not valid ZensazoClient JSON makes decodeFromString
 * throw.
 */
class ZensazoClientDeserializer : (String?) -> ZensazoClient?{
    companion object {
        val instance = ZensazoClientDeserializer()
    }

    override fun invoke(value: String?): ZensazoClient? = value?.let {
            Json.decodeFromString<ZensazoClient>(it)
        }
}
