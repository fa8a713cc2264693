package me.zensazo.crypto

import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ZensazoLicense

/**
 * Null stays null. A non-null string that is not valid ZensazoLicense JSON makes decodeFromString
 * throw.
 */
class ZensazoLicenseDeserializer : (String?) -> ZensazoLicense?{
    companion object {
        val instance = ZensazoLicenseDeserializer()
    }

    override fun invoke(value: String?): ZensazoLicense? = value?.let {
            Json.decodeFromString<ZensazoLicense?>(it)
        }
}
