package me.zensazo.crypto

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.crypto.store.model.ZensazoLicense

/**
 * Stateless, so the shared instance can be reused. The output is the JSON form that
 * ZensazoLicenseDeserializer reads back.
 */
class ZensazoLicenseSerializer : (ZensazoLicense) -> String{
    companion object {
        val instance = ZensazoLicenseSerializer()
    }
    override fun invoke(data: ZensazoLicense): String = Json.encodeToString(data)
}
