/*
 * Serializes a throwable into nested JSON with its message, its first three stack frames, and its
 * cause chain as recursively nested objects.
 */
package me.zensazo.commons.exception

import org.json.JSONObject

fun Throwable.parseThrowableToJson(): String = mapThrowable(this).toString()

fun mapThrowable(e: Throwable): JSONObject {
    return JSONObject().apply {
        // A null message leaves no key, as JSONObject.put with null removes it.
        put("message", e.message)
        put("stackTrace", formatStackTrace(e.stackTrace))
        e.cause?.run { put("cause", mapThrowable(this)) }
    }
}

// Only the first three frames are kept.
fun formatStackTrace(elements: Array<StackTraceElement>): List<String> =
    elements.take(3).map { "${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})" }
