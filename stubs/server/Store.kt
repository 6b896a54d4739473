// In-memory state of the replacement backend (see ReplacementServer.kt), seeded from data/seed.json.
package server

import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class Config(
    var accessTtlSeconds: Long = 900,
    var refreshTtlSeconds: Long = 2_592_000,
    var waitVerifiedSeconds: Int = 0,
    var waitUnverifiedSeconds: Int = 5,
    var downloadTokenTtlSeconds: Long = 900,
    var adMinViewMs: Long = 5000,
    var ratePerDownload: Double = 0.002,
    var holdDays: Long = 7,
    var maxUploadBytes: Long = 100L * 1024 * 1024,
    var shareBaseUrl: String = "https://links.example",
)

class Earnings(var available: Double, var pending: Double, var lifetime: Double, var currency: String)

class User(
    val id: String, var email: String, var passwordHash: String, var name: String?, var handle: String,
    var displayName: String, var avatarUrl: String?, var bio: String?, var socialLinks: Map<String, String>,
    var tier: String, var role: String, var emailVerified: Boolean, var dateOfBirth: String, val createdAt: Long,
    var earnings: Earnings = Earnings(0.0, 0.0, 0.0, "USD"),
)

class FileRec(
    val id: String, val slug: String, val ownerId: String, var name: String, val originalName: String,
    val mimeType: String, val bytes: ByteArray, val createdAt: Long, var viewCount: Long = 0, var downloadCount: Long = 0,
) {
    val size: Long get() = bytes.size.toLong()
    val kind: String get() = kindOf(mimeType)
    val playable: Boolean get() = kind == "video" || kind == "audio"
}

class Playlist(
    val id: String, val slug: String, val ownerId: String, var title: String, var visibility: String,
    val createdAt: Long, var updatedAt: Long, val items: MutableList<String> = mutableListOf(), var coverFileId: String? = null,
)

class Expiring(val userId: String, var expiresAt: Long, var revoked: Boolean = false)
class Device(var userId: String, val fcmToken: String, var platform: String, var updatedAt: Long)
class Challenge(
    val id: String, val nonce: String, val slug: String, val fingerprint: String, val ip: String,
    var issuedAt: Long, var expiresAt: Long, var used: Boolean = false,
)
class Verification(val slug: String, val fingerprint: String, val ip: String, var expiresAt: Long, var used: Boolean = false)
class DownloadToken(
    val token: String, val fileId: String, val slug: String, var ip: String, val userId: String?, val src: String?,
    val verified: Boolean, val issuedAt: Long, var readyAt: Long, var expiresAt: Long,
)
/** A byte URL (/dl, /stream, /img): file served while the link lives. */
class ByteLink(val fileId: String, var expiresAt: Long)
class DownloadEvent(val fileId: String, val ownerId: String, val ip: String, val at: Long)
class Report(
    val id: String, val fileId: String, val slug: String, val category: String, val details: String?,
    val reporterEmail: String?, val reporterUserId: String?, val ip: String, val createdAt: Long,
)

class Store {
    val config = Config()
    val users = LinkedHashMap<String, User>()
    val files = LinkedHashMap<String, FileRec>()
    val playlists = LinkedHashMap<String, Playlist>()
    val accessTokens = HashMap<String, Expiring>()
    val refreshTokens = HashMap<String, Expiring>()
    val devices = LinkedHashMap<String, Device>()
    val challenges = HashMap<String, Challenge>()
    val verifications = HashMap<String, Verification>()
    val downloads = HashMap<String, DownloadToken>()
    val links = HashMap<String, ByteLink>()
    val events = ArrayList<DownloadEvent>()
    val reports = ArrayList<Report>()

    fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
    fun userByHandle(handle: String) = users.values.firstOrNull { it.handle.equals(handle, ignoreCase = true) }
    fun fileBySlug(slug: String) = files.values.firstOrNull { it.slug == slug }
    /** Public file references are slugs; a file id is accepted too (the player passes item ids). */
    fun filePublic(ref: String) = fileBySlug(ref) ?: files[ref]

    fun uniqueHandle(base: String): String {
        val root = base.lowercase().replace(Regex("[^a-z0-9_]"), "").ifEmpty { "user" }
        var h = root
        var n = 1
        while (userByHandle(h) != null) h = root + (n++)
        return h
    }

    fun newSlug(): String {
        var s: String
        do s = randomString(10, ALNUM) while (fileBySlug(s) != null || playlists.values.any { it.slug == s })
        return s
    }

    /** Loads seed.json from [dir]; a missing directory or file leaves the store empty. */
    fun seed(dir: File?) {
        val f = dir?.let { File(it, "seed.json") }?.takeIf { it.isFile } ?: return
        val root = Json.parseToJsonElement(f.readText()).jsonObject
        root["config"]?.jsonObject?.let { c ->
            fun l(k: String) = c[k]?.jsonPrimitive?.longOrNull
            l("accessTtlSeconds")?.let { config.accessTtlSeconds = it }
            l("waitVerifiedSeconds")?.let { config.waitVerifiedSeconds = it.toInt() }
            l("waitUnverifiedSeconds")?.let { config.waitUnverifiedSeconds = it.toInt() }
            l("adMinViewMs")?.let { config.adMinViewMs = it }
            c["ratePerDownload"]?.jsonPrimitive?.doubleOrNull?.let { config.ratePerDownload = it }
        }
        root["users"]?.jsonArray?.forEach { e ->
            val o = e.jsonObject
            val email = o.s("email")!!
            val u = User(
                id = o.s("id") ?: newId("u_"), email = email, passwordHash = hashPassword(o.s("password")!!),
                name = o.s("name"), handle = o.s("handle") ?: uniqueHandle(email.substringBefore('@')),
                displayName = o.s("displayName") ?: o.s("name") ?: email.substringBefore('@'),
                avatarUrl = o.s("avatarUrl"), bio = o.s("bio"),
                socialLinks = o["socialLinks"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap(),
                tier = o.s("tier") ?: "free", role = o.s("role") ?: "user",
                emailVerified = o["emailVerified"]?.jsonPrimitive?.booleanOrNull ?: false,
                dateOfBirth = o.s("dateOfBirth") ?: "1990-01-01", createdAt = o.time("createdAt"),
            )
            o["earnings"]?.jsonObject?.let { m ->
                fun d(k: String) = m[k]?.jsonPrimitive?.doubleOrNull ?: 0.0
                u.earnings = Earnings(d("available"), d("pending"), d("lifetime"), m.s("currency") ?: "USD")
            }
            users[u.id] = u
        }
        root["files"]?.jsonArray?.forEach { e ->
            val o = e.jsonObject
            val bytes = o.s("text")?.toByteArray()
                ?: o.s("base64")?.let { Base64.getDecoder().decode(it) }
                ?: ByteArray(o["size"]!!.jsonPrimitive.longOrNull!!.toInt()) { i -> ((i * 31 + 7) and 0xff).toByte() }
            val name = o.s("name")!!
            val rec = FileRec(
                id = o.s("id") ?: newId("f_"), slug = o.s("slug") ?: newSlug(), ownerId = o.s("owner")!!, name = name,
                originalName = o.s("originalName") ?: name, mimeType = o.s("mimeType") ?: guessMime(name), bytes = bytes,
                createdAt = o.time("createdAt"), viewCount = o["viewCount"]?.jsonPrimitive?.longOrNull ?: 0,
                downloadCount = o["downloadCount"]?.jsonPrimitive?.longOrNull ?: 0,
            )
            files[rec.id] = rec
        }
        root["playlists"]?.jsonArray?.forEach { e ->
            val o = e.jsonObject
            val t = o.time("createdAt")
            val p = Playlist(
                id = o.s("id") ?: newId("p_"), slug = o.s("slug") ?: newSlug(), ownerId = o.s("owner")!!,
                title = o.s("title") ?: "Untitled playlist", visibility = (o.s("visibility") ?: "PRIVATE").uppercase(),
                createdAt = t, updatedAt = t, coverFileId = o.s("coverFileId"),
            )
            o["items"]?.jsonArray?.forEach { p.items += it.jsonPrimitive.content }
            playlists[p.id] = p
        }
    }

    private fun JsonObject.s(k: String): String? = (this[k] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.time(k: String): Long = s(k)?.let { Instant.parse(it).toEpochMilli() } ?: System.currentTimeMillis()
}

private val rng = SecureRandom()
const val ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

fun randomString(n: Int, alphabet: String) = buildString { repeat(n) { append(alphabet[rng.nextInt(alphabet.length)]) } }
fun newId(prefix: String) = prefix + randomString(26, "abcdefghijklmnopqrstuvwxyz0123456789")
fun newToken(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also { rng.nextBytes(it) })
fun newNonce(): String = ByteArray(16).also { rng.nextBytes(it) }.joinToString("") { "%02x".format(it) }
fun hashPassword(p: String): String =
    MessageDigest.getInstance("SHA-256").digest(p.toByteArray()).joinToString("") { "%02x".format(it) }

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))

fun kindOf(mime: String): String = when {
    mime.startsWith("video/") -> "video"
    mime.startsWith("audio/") -> "audio"
    mime.startsWith("image/") -> "image"
    mime.startsWith("text/") || mime == "application/pdf" || mime.contains("document") || mime.contains("msword") -> "document"
    else -> "other"
}

fun guessMime(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
    "mp4", "m4v" -> "video/mp4"; "webm" -> "video/webm"; "mkv" -> "video/x-matroska"; "mov" -> "video/quicktime"
    "mp3" -> "audio/mpeg"; "m4a" -> "audio/mp4"; "ogg" -> "audio/ogg"; "wav" -> "audio/wav"
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
    "txt" -> "text/plain"; "pdf" -> "application/pdf"; "zip" -> "application/zip"
    else -> "application/octet-stream"
}
