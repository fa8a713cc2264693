package stubs.server

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * Replacement for the SDK's backend (the SDK's `network/` layer): three routes installed on a [ReplacementServer]
 * by [installSdkBackend].
 * - `POST /zensazo/v1/login`: registers a client (its `hash`, `userId` and `bundleId` are required, else 400) and
 *   answers `{"response": {"token": <JWT>, "timestamp": <server time>}}`. The JWT's payload carries `sub` (the
 *   user id), `iat` and `exp` in seconds; it is signed with HMAC-SHA256 under a key drawn when the backend is
 *   made, and its parts are plain Base64 without padding, as the SDK decodes them.
 * - `POST /zensazo/v1/validation`: licence validation. It always refuses (403): this replacement has no licence
 *   to give.
 * - `POST /zensazo/v1/analytics`: keeps the counters it is sent (a JSON object with an `info` object, else 400)
 *   and answers `{"response": {}}`.
 * The last two need the bearer token of a login: a missing, forged or expired one gets 401.
 */
class SdkBackend(private val tokenLifetimeSeconds: Long = 3600) {
    /** The login bodies received, in order. */
    val registrations = CopyOnWriteArrayList<JsonObject>()

    /** Each analytics body received, with the user id of its token under "user". */
    val analytics = CopyOnWriteArrayList<JsonObject>()

    /** How many licence validations were asked for (and refused). */
    @Volatile
    var validationsRefused = 0
        private set

    private val signingKey = SecretKeySpec(Random.nextBytes(32), "HmacSHA256")

    internal fun install(server: ReplacementServer) {
        server.route("POST", "/zensazo/v1/login", ::login)
        server.route("POST", "/zensazo/v1/validation") { request ->
            authorised(request) ?: run {
                validationsRefused++
                message(403, "Licence refused: no licence is issued for this client.")
            }
        }
        server.route("POST", "/zensazo/v1/analytics") { request ->
            authorised(request)?.let { return@route it }
            val body = parse(request.body)
            val user = request.bearer?.let(::subjectOf)
            if (body?.get("info") !is JsonObject || user == null) return@route message(400, "Analytics need an info object.")
            analytics += JsonObject(body + ("user" to JsonPrimitive(user)))
            ReplacementServer.Response(200, """{"response":{}}""")
        }
    }

    private fun login(request: ReplacementServer.Request): ReplacementServer.Response {
        val body = parse(request.body)
        val fields = listOf("hash", "userId", "bundleId").map { body?.get(it) as? JsonPrimitive }
        if (fields.any { it == null || !it.isString || it.content.isBlank() }) {
            return message(400, "A registration needs hash, userId and bundleId.")
        }
        registrations += body!!
        val now = System.currentTimeMillis()
        val token = token(fields[1]!!.content, now / 1000)
        val response = buildJsonObject {
            put("response", buildJsonObject {
                put("token", token)
                put("timestamp", dateFormat().format(Date(now)))
            })
        }
        return ReplacementServer.Response(200, response.toString())
    }

    /** Null when the request's token is one of ours and still valid, else the 401 answer. */
    private fun authorised(request: ReplacementServer.Request): ReplacementServer.Response? =
        if (request.bearer?.let(::subjectOf) != null) null else message(401, "A valid service token is required.")

    private fun token(subject: String, issuedAt: Long): String {
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = encode(
            buildJsonObject {
                put("sub", subject)
                put("iat", issuedAt)
                put("exp", issuedAt + tokenLifetimeSeconds)
            }.toString().toByteArray()
        )
        return "$header.$payload.${encode(sign("$header.$payload"))}"
    }

    /** The token's subject when its signature is ours and it has not expired. */
    private fun subjectOf(token: String): String? {
        val parts = token.split(".")
        if (parts.size != 3 || !sign("${parts[0]}.${parts[1]}").contentEquals(decode(parts[2]) ?: return null)) return null
        val payload = decode(parts[1])?.let { parse(String(it)) } ?: return null
        val expires = runCatching { payload["exp"]!!.jsonPrimitive.long }.getOrNull() ?: return null
        if (expires * 1000 <= System.currentTimeMillis()) return null
        return (payload["sub"] as? JsonPrimitive)?.content
    }

    private fun sign(text: String): ByteArray = Mac.getInstance("HmacSHA256").run {
        init(signingKey)
        doFinal(text.toByteArray())
    }

    private fun encode(bytes: ByteArray) = Base64.getEncoder().withoutPadding().encodeToString(bytes)

    private fun decode(text: String) = runCatching { Base64.getDecoder().decode(text) }.getOrNull()

    private fun parse(text: String): JsonObject? = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()

    private fun message(status: Int, text: String) =
        ReplacementServer.Response(status, buildJsonObject { put("message", text) }.toString())

    /** The SDK's date format (ISO 8601 in UTC, to the millisecond). */
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

/** Installs the SDK backend's routes on this server and returns it. */
fun ReplacementServer.installSdkBackend(backend: SdkBackend = SdkBackend()): SdkBackend = backend.also { it.install(this) }
