package stubs.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Replacement for the backends that can't be had here (the app's and the SDK's): a small HTTP server on this
 * machine's loopback. This file is only the router; the backends register their routes on it
 * (see the other files in this folder). Runs and tests start it on a free port and point the code at it.
 */
class ReplacementServer {

    class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String) {
        /** The bearer token of the Authorization header, if any. */
        val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
    }

    class Response(val status: Int, val body: String = "")

    private val routes = mutableMapOf<String, (Request) -> Response>()
    private var server: HttpServer? = null

    fun route(method: String, path: String, handler: (Request) -> Response) {
        routes["$method $path"] = handler
    }

    /** Starts on 127.0.0.1 at [port] (0: a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            val request = Request(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes().decodeToString()
            )
            val handler = routes["${request.method} ${request.path}"]
            val response = handler?.invoke(request) ?: Response(404, """{"message":"not found"}""")
            val bytes = response.body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
