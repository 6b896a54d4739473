/*
 * Replacement backend server: a stand-in for the app's real backend, which can't be had.
 * It serves every endpoint of the app's Retrofit interfaces (com.cylelia.data.api.*Api, 32 endpoints, all under
 * /api/) plus the byte URLs the JSON answers hand out (/dl/{token}, /stream/{token}, /img/{token}, /t/{fileId}).
 * It listens on the loopback address 127.0.0.1 only, over plain http. State is kept in memory for one run and
 * seeded from a small data folder (stubs/server/data/seed.json). Contract: shared design notes, api.md.
 *
 * Refresh token: cookie "refresh_token" (HttpOnly; Path=/api/auth; Max-Age=2592000; SameSite=Lax; no Secure: plain
 * http). Access tokens: opaque bearer tokens, expiresIn seconds (config accessTtlSeconds, default 900).
 *
 * Ad proof (POST /api/ad/verify), the scheme ads.AdVerifier must sign with:
 *   signature = lowercase hex of HMAC-SHA256, key = the challenge nonce as UTF-8 bytes, over the UTF-8 text
 *   challengeId|nonce|renderTimestamp|viewDuration|interactionEvents|viewportVisible|documentHidden|
 *   screenResolution|timezone|language|adNetworkId|impressionId
 *   (numbers in decimal, booleans as true/false, a null adNetworkId/impressionId as the empty string).
 *   The proof also needs viewportVisible=true, documentHidden=false, viewDuration >= adMinViewMs (5000 ms) and
 *   renderTimestamp within [challenge issuedAt - 5 s, now + 5 s] with renderTimestamp + viewDuration <= now + 5 s.
 */
package server

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ReplacementServer(dataDir: File?, private val port: Int = 0) {
    /** The in-memory state; tests may read and change it (synchronized(store) while the server runs). */
    val store = Store().also { it.seed(dataDir) }
    private val api = Endpoints(store)
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    val baseUrl: String get() = "http://127.0.0.1:${http?.address?.port ?: port}/"

    fun start(): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val exec = Executors.newCachedThreadPool { r -> Thread(r, "replacement-server").also { it.isDaemon = true } }
        server.executor = exec
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
        http = server
        pool = exec
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    /** Makes every issued access token expired, so the next protected call answers 401. */
    fun expireAccessTokens() = synchronized(store) { store.accessTokens.values.forEach { it.expiresAt = 0 } }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val req = Req(ex, baseUrl)
            synchronized(store) { api.route(req) }
        } catch (e: ApiException) {
            errorReply(e.status, e.code, e.message ?: e.code, e.remaining)
        } catch (e: Exception) {
            errorReply(500, "INTERNAL", e.toString())
        }
        val h = ex.responseHeaders
        reply.type?.let { h.set("Content-Type", it) }
        reply.headers.forEach { (k, v) -> h.add(k, v) }
        if (ex.requestMethod == "HEAD") {
            h.set("Content-Length", reply.body.size.toString())
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) ex.responseBody.write(reply.body)
        }
    }
}

class ApiException(val status: Int, val code: String, message: String, val remaining: Int? = null) :
    RuntimeException(message)

class Reply(val status: Int, val body: ByteArray, val type: String?, val headers: List<Pair<String, String>> = emptyList())

const val JSON_TYPE = "application/json; charset=utf-8"

fun jsonReply(status: Int, obj: JsonElement, headers: List<Pair<String, String>> = emptyList()) =
    Reply(status, obj.toString().toByteArray(), JSON_TYPE, headers)

fun errorReply(status: Int, code: String, message: String, remaining: Int? = null) = jsonReply(status, buildJsonObject {
    put("success", false)
    put("error", buildJsonObject {
        put("code", code)
        put("message", message)
        if (remaining != null) put("remainingSeconds", remaining)
    })
})

/** One request, fully read before the store is locked. */
class Req(ex: HttpExchange, serverBase: String) {
    val method: String = ex.requestMethod
    val headers: Headers = ex.requestHeaders
    val ip: String = ex.remoteAddress.address.hostAddress
    val base: String = headers.getFirst("Host")?.let { "http://$it/" } ?: serverBase
    val path: List<String> = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }
    val body: ByteArray = ex.requestBody.readBytes()

    val json: JsonObject by lazy {
        runCatching { Json.parseToJsonElement(body.toString(Charsets.UTF_8)) as JsonObject }
            .getOrElse { throw ApiException(400, "VALIDATION_ERROR", "Malformed JSON body") }
    }

    fun bearer(): String? = headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
        ?.substring(7)?.trim()

    fun cookie(name: String): String? = headers["Cookie"].orEmpty().flatMap { it.split(';') }
        .map { it.trim() }.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')?.removeSurrounding("\"")

    fun intQuery(name: String): Int? = query[name]?.let {
        it.toIntOrNull() ?: throw ApiException(400, "VALIDATION_ERROR", "$name must be an integer")
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val server = ReplacementServer(File(args.getOrNull(1) ?: "stubs/server/data"), port)
    server.start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Replacement server listening on ${server.baseUrl}")
}
