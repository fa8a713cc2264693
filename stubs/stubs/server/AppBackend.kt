package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID

/**
 * Replacement for the app's backend (`me.zensazo.data`: sign-up, sign-in, logout, account update,
 * purchase receipts), which can't be had: routes under /app/ on the [ReplacementServer], built from
 * what the app sends and reads. Users and receipts are kept in memory.
 *
 * The caller is the Firebase user named in the bearer token, a Firebase ID token: a JWT whose
 * payload carries `user_id` (or `sub`) and `exp` (seconds). As Google's keys can't be had, its
 * signature is not checked; a missing, unreadable or expired token is answered 401.
 */
class AppBackend {

    private class User(
        val uid: String, val email: String, var displayName: String, var alias: String, var avatar: String,
        var platform: String, var versionApp: String, var versionSdk: String, var versionOs: String,
        var pushToken: String, var location: String, val color: String,
    ) {
        /** The backend's own id for the user, which the app and its SDK take as a UUID. */
        val uuid = UUID.randomUUID().toString()
    }

    private class Receipt(val orderId: String, val originalJson: String, val purchaseToken: String, val date: String)

    private val gson = Gson()
    private val users = mutableMapOf<String, User>()
    private val receipts = mutableMapOf<String, MutableList<Receipt>>()

    /** The username rule the app's screens apply: no symbols, no spaces. */
    private val invalidUsername = Regex("[$&+,:;=\\\\?@#|/'<>.^*()%!\\-]|\\s")

    fun install(server: ReplacementServer) {
        server.route("POST", "/app/v1/user/signup") { req -> authorized(req) { caller, token -> signUp(caller, token, body(req)) } }
        server.route("POST", "/app/v1/user/signin") { req -> authorized(req) { caller, _ -> signIn(caller, body(req)) } }
        server.route("POST", "/app/v1/user/logout") { req -> registered(req) { user -> logout(user) } }
        server.route("PUT", "/app/v1/user/account") { req -> registered(req) { user -> updateAccount(user, body(req)) } }
        server.route("POST", "/app/v1/subscription/android/receipt") { req -> registered(req) { user -> saveReceipt(user, body(req)) } }
        server.route("GET", "/app/v1/subscription/android/receipt") { req -> registered(req) { user -> lastReceipt(user) } }
    }

    @Synchronized
    private fun signUp(caller: String, token: JsonObject, body: JsonObject): ReplacementServer.Response {
        if (body.str("uid") != caller) return answer(401, null, "The token is not this user's")
        if (users.containsKey(caller)) return answer(409, null, "User already registered")
        val nickName = body.str("nickName")
        if (usernameTaken(nickName, caller)) return answer(409, null, "Username already taken")
        val user = User(
            caller, token.str("email"), token.str("name").ifEmpty { nickName }, nickName, body.str("avatar"),
            body.str("platform"), body.str("versionApp"), body.str("versionSdk"), body.str("versionOs"),
            body.str("pushToken"), body.str("location"), body.str("color"),
        )
        users[caller] = user
        return answer(200, userJson(user), "User registered")
    }

    @Synchronized
    private fun signIn(caller: String, body: JsonObject): ReplacementServer.Response {
        if (body.str("uid") != caller) return answer(401, null, "The token is not this user's")
        val user = users[caller] ?: return answer(404, null, "User not found")
        user.platform = body.str("platform")
        user.pushToken = body.str("pushToken")
        user.versionApp = body.str("versionApp")
        user.versionSdk = body.str("versionSdk")
        user.versionOs = body.str("versionOs")
        user.location = body.str("location")
        return answer(200, userJson(user).apply {
            addProperty("identityVerified", false)
            addProperty("blocked", false)
        }, "User signed in")
    }

    /** Ends the device's session: its push token is forgotten. */
    @Synchronized
    private fun logout(user: User): ReplacementServer.Response {
        user.pushToken = ""
        return answer(200, JsonObject().apply {
            addProperty("response", user.uid)
            addProperty("message", "Logged out")
        }, "Logged out")
    }

    /** The app sends the username as phoneNumber and the avatar as alias (data/ext's toUpdateAccountRequest). */
    @Synchronized
    private fun updateAccount(user: User, body: JsonObject): ReplacementServer.Response {
        val username = body.str("phoneNumber")
        if (username.isEmpty() || invalidUsername.containsMatchIn(username)) return answer(400, null, "Invalid characters")
        if (usernameTaken(username, user.uid)) return answer(409, null, "Username already taken")
        user.displayName = body.str("displayName")
        user.alias = username
        body.str("alias").takeIf { it.isNotEmpty() }?.let { user.avatar = it }
        return answer(200, userJson(user), "Account updated")
    }

    @Synchronized
    private fun saveReceipt(user: User, body: JsonObject): ReplacementServer.Response {
        val receipt = Receipt(body.str("orderId"), body.str("originalJson"), body.str("purchaseToken"), OffsetDateTime.now().toString())
        receipts.getOrPut(user.uid) { mutableListOf() }.add(receipt)
        return answer(200, gson.toJsonTree(receipt), "Receipt saved")
    }

    @Synchronized
    private fun lastReceipt(user: User): ReplacementServer.Response {
        val receipt = receipts[user.uid]?.lastOrNull() ?: return answer(404, null, "No receipt")
        return answer(200, gson.toJsonTree(receipt), "Receipt found")
    }

    @Synchronized
    private fun usernameTaken(username: String, except: String) =
        users.values.any { it.uid != except && it.alias.equals(username, ignoreCase = true) }

    private fun userJson(user: User) = JsonObject().apply {
        addProperty("uuid", user.uuid)
        addProperty("email", user.email)
        addProperty("displayName", user.displayName)
        addProperty("alias", user.alias)
        addProperty("avatar", user.avatar)
        addProperty("platform", user.platform)
        addProperty("versionApp", user.versionApp)
        addProperty("versionSdk", user.versionSdk)
        addProperty("versionOs", user.versionOs)
        addProperty("phoneVerified", false)
    }

    /** Runs [handle] with the caller's uid and token claims, or answers 401. */
    private fun authorized(req: ReplacementServer.Request, handle: (String, JsonObject) -> ReplacementServer.Response): ReplacementServer.Response {
        val claims = req.bearer?.let { claimsOf(it) } ?: return answer(401, null, "Unauthorized")
        val uid = (claims.str("user_id").ifEmpty { claims.str("sub") })
        val expiry = claims.get("exp")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0
        if (uid.isEmpty() || expiry * 1000 <= System.currentTimeMillis()) return answer(401, null, "Unauthorized")
        return handle(uid, claims)
    }

    /** As [authorized], for a caller that has signed up; 404 otherwise. */
    private fun registered(req: ReplacementServer.Request, handle: (User) -> ReplacementServer.Response) =
        authorized(req) { uid, _ -> synchronized(this) { users[uid] }?.let(handle) ?: answer(404, null, "User not found") }

    private fun claimsOf(token: String): JsonObject? = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject
    }.getOrNull()

    private fun body(req: ReplacementServer.Request): JsonObject =
        runCatching { JsonParser.parseString(req.body).asJsonObject }.getOrNull() ?: JsonObject()

    private fun JsonObject.str(name: String): String =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** The app's envelope, BaseResponse: `{"response": …, "message": …, "details": …}`. */
    private fun answer(status: Int, response: com.google.gson.JsonElement?, message: String) =
        ReplacementServer.Response(status, JsonObject().apply {
            add("response", response)
            addProperty("message", message)
            addProperty("details", "")
        }.toString())
}
