/*
 * Converts objects to and from JSON text using the default kotlinx Json instance, with reified
 * type parameters so callers need not pass serializers.
 */
package me.zensazo.framework.databasemanager.utils

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object JsonUtils {

    inline fun <reified T : Any>  serialize(data: T): String {
        return Json.encodeToString(data)
    }
    inline fun <reified T>  deserialize(json: String?): T? {
        var result: T? = null
        json?.let {
            // Null or blank input returns null without attempting a decode.
            if (it.isNotBlank()){
                result= Json.decodeFromString<T>(it)
            }
        }
        return  result
    }
}
