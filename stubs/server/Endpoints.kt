// Endpoint behaviour of the replacement backend (see ReplacementServer.kt). Called with the store locked.
package server

import java.net.URLEncoder
import java.time.LocalDate
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.round
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

private const val COOKIE = "refresh_token"
private val CATEGORIES = setOf("CSAM", "TERROR", "ILLEGAL", "MALWARE", "HARASSMENT", "NON_CONSENSUAL", "SPAM", "PRIVACY", "OTHER")
private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val SORTS = setOf("newest", "oldest", "name", "size", "views", "downloads")
private val TYPES = setOf("all", "video", "audio", "image", "document", "other")

private fun bad(msg: String): Nothing = throw ApiException(400, "VALIDATION_ERROR", msg)
private fun notFound(what: String): Nothing = throw ApiException(404, "NOT_FOUND", "$what not found")
private fun forbidden(): Nothing = throw ApiException(403, "FORBIDDEN", "Not the owner")

private fun JsonObject.str(k: String): String? = when (val v = this[k]) {
    null, JsonNull -> null
    is JsonPrimitive -> if (v.isString) v.content else bad("$k must be a string")
    else -> bad("$k must be a string")
}
private fun JsonObject.need(k: String): String = str(k) ?: bad("$k is required")
private fun JsonObject.bool(k: String): Boolean? = when (val v = this[k]) {
    null, JsonNull -> null
    else -> (v as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull ?: bad("$k must be a boolean")
}
private fun JsonObject.num(k: String): Long =
    (this[k] as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull ?: bad("$k must be an integer")
private fun JsonObject.ids(k: String): List<String> =
    (this[k] as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: bad("$k must hold strings") }
        ?: bad("$k must be a list")
private fun JsonObjectBuilder.opt(k: String, v: String?) { if (v != null) put(k, v) }

private fun ok(data: JsonElement, status: Int = 200, headers: List<Pair<String, String>> = emptyList()) =
    jsonReply(status, buildJsonObject { put("success", true); put("data", data) }, headers)
private fun obj(block: JsonObjectBuilder.() -> Unit) = buildJsonObject(block)

class Endpoints(private val store: Store) {
    private val cfg get() = store.config
    private fun now() = System.currentTimeMillis()

    fun route(r: Req): Reply {
        val p = r.path
        val m = r.method
        fun on(method: String, block: () -> Reply): Reply =
            if (m == method) block() else throw ApiException(405, "METHOD_NOT_ALLOWED", "Method not allowed")
        if (p.size == 2 && p[0] in setOf("dl", "stream", "img", "t")) {
            if (m != "GET" && m != "HEAD") throw ApiException(405, "METHOD_NOT_ALLOWED", "Method not allowed")
            return bytes(r, p[0], p[1])
        }
        if (p.isEmpty() || p[0] != "api") notFound("Route")
        val a = p.drop(1)
        val s = a.size
        return when {
            a == listOf("auth", "register") -> on("POST") { register(r) }
            a == listOf("auth", "login") -> on("POST") { login(r) }
            a == listOf("auth", "refresh") -> on("POST") { refresh(r) }
            a == listOf("auth", "logout") -> on("POST") { logout(r) }
            a == listOf("devices", "register") -> on("POST") { registerDevice(r) }
            a == listOf("ad", "challenge") -> on("POST") { challenge(r) }
            a == listOf("ad", "verify") -> on("POST") { verify(r) }
            a == listOf("download", "request") -> on("POST") { downloadRequest(r) }
            a == listOf("download", "image-preview") -> on("POST") { imagePreview(r) }
            a == listOf("download", "redeem") -> on("POST") { redeemOrPlay(r, play = false) }
            a == listOf("download", "play") -> on("POST") { redeemOrPlay(r, play = true) }
            a == listOf("files") -> on("GET") { listFiles(r) }
            s == 2 && a[0] == "files" -> when (m) {
                "GET" -> getFile(r, a[1])
                "DELETE" -> deleteFile(r, a[1])
                "PATCH" -> renameFile(r, a[1])
                else -> on("GET") { error("unreachable") }
            }
            a == listOf("upload") -> on("POST") { upload(r) }
            a == listOf("playlists") -> when (m) {
                "POST" -> createPlaylist(r)
                else -> on("GET") { listPlaylists(r) }
            }
            s == 3 && a[0] == "playlists" && a[1] == "public" -> on("GET") { publicPlaylist(r, a[2]) }
            s == 2 && a[0] == "playlists" -> when (m) {
                "PATCH" -> updatePlaylist(r, a[1])
                "DELETE" -> deletePlaylist(r, a[1])
                else -> on("GET") { ok(detail(owned(r, a[1]), r)) }
            }
            s == 3 && a[0] == "playlists" && a[2] == "items" -> on("POST") { addItems(r, a[1], listOf(r.json.need("fileId"))) }
            s == 4 && a[0] == "playlists" && a[2] == "items" && a[3] == "batch" ->
                on("POST") { addItems(r, a[1], r.json.ids("fileIds").ifEmpty { bad("fileIds is empty") }) }
            s == 4 && a[0] == "playlists" && a[2] == "items" -> on("DELETE") { removeItem(r, a[1], a[3]) }
            s == 3 && a[0] == "playlists" && a[2] == "order" -> on("PUT") { reorder(r, a[1]) }
            s == 3 && a[0] == "playlists" && a[2] == "cover" -> on("PUT") { cover(r, a[1]) }
            s == 2 && a[0] == "creators" -> on("GET") { creatorProfile(r, a[1]) }
            s == 3 && a[0] == "creators" && a[2] == "files" -> on("GET") {
                paged(r, 24, creatorFiles(creator(a[1]))) { uploadItem(it, r) }
            }
            s == 3 && a[0] == "creators" && a[2] == "playlists" -> on("GET") {
                paged(r, 24, publicPlaylists(creator(a[1]))) { summary(it, r) }
            }
            a == listOf("earnings", "summary") -> on("GET") { earnings(r) }
            a == listOf("report") -> on("POST") { report(r) }
            else -> notFound("Route")
        }
    }

    // ---- auth ----

    private fun user(r: Req): User {
        val e = r.bearer()?.let { store.accessTokens[it] }
        if (e == null || e.revoked || e.expiresAt <= now()) throw ApiException(401, "UNAUTHORIZED", "Missing or expired access token")
        return store.users[e.userId] ?: throw ApiException(401, "UNAUTHORIZED", "Unknown user")
    }
    private fun optUser(r: Req): User? = runCatching { user(r) }.getOrNull()

    private fun issueAccess(u: User): String =
        newToken().also { store.accessTokens[it] = Expiring(u.id, now() + cfg.accessTtlSeconds * 1000) }

    private fun cookie(value: String, maxAge: Long) = "Set-Cookie" to "$COOKIE=$value; Path=/api/auth; Max-Age=$maxAge; HttpOnly; SameSite=Lax"

    private fun authUser(u: User) = obj {
        put("id", u.id); put("email", u.email); opt("name", u.name); put("tier", u.tier); put("role", u.role)
        put("emailVerified", u.emailVerified); put("createdAt", iso(u.createdAt))
    }

    private fun session(u: User, status: Int): Reply {
        val refresh = newToken()
        store.refreshTokens[refresh] = Expiring(u.id, now() + cfg.refreshTtlSeconds * 1000)
        val data = obj { put("user", authUser(u)); put("accessToken", issueAccess(u)); put("expiresIn", cfg.accessTtlSeconds) }
        return ok(data, status, listOf(cookie(refresh, cfg.refreshTtlSeconds)))
    }

    private fun register(r: Req): Reply {
        val o = r.json
        val email = o.need("email").trim()
        val password = o.need("password")
        val name = o.str("name")?.trim()?.takeIf { it.isNotEmpty() }
        val dob = o.need("dateOfBirth")
        if (!EMAIL.matches(email)) bad("Invalid email address")
        if (password.length < 8) bad("Password must be at least 8 characters")
        val born = runCatching { LocalDate.parse(dob) }.getOrElse { bad("dateOfBirth must be YYYY-MM-DD") }
        if (born.plusYears(18).isAfter(LocalDate.now())) bad("You must be at least 18 years old")
        if (o.bool("ageAttested") != true) bad("Age must be attested")
        if (store.userByEmail(email) != null) throw ApiException(409, "USER_EXISTS", "An account with this email exists")
        val local = email.substringBefore('@')
        val u = User(
            id = newId("u_"), email = email, passwordHash = hashPassword(password), name = name,
            handle = store.uniqueHandle(name ?: local), displayName = name ?: local, avatarUrl = null, bio = null,
            socialLinks = emptyMap(), tier = "free", role = "user", emailVerified = false, dateOfBirth = dob, createdAt = now(),
        )
        store.users[u.id] = u
        return session(u, 201)
    }

    private fun login(r: Req): Reply {
        val o = r.json
        val u = store.userByEmail(o.need("email").trim())
        if (u == null || u.passwordHash != hashPassword(o.need("password")))
            throw ApiException(401, "INVALID_CREDENTIALS", "Wrong email or password")
        return session(u, 200)
    }

    private fun refresh(r: Req): Reply {
        val e = r.cookie(COOKIE)?.let { store.refreshTokens[it] }
        if (e == null || e.revoked || e.expiresAt <= now() || store.users[e.userId] == null)
            throw ApiException(401, "INVALID_REFRESH_TOKEN", "Refresh token missing or revoked")
        return ok(obj { put("accessToken", issueAccess(store.users[e.userId]!!)); put("expiresIn", cfg.accessTtlSeconds) })
    }

    private fun logout(r: Req): Reply {
        r.cookie(COOKIE)?.let { store.refreshTokens[it]?.revoked = true }
        r.bearer()?.let { store.accessTokens[it]?.revoked = true }
        return ok(obj { put("message", "Logged out") }, 200, listOf(cookie("", 0)))
    }

    private fun registerDevice(r: Req): Reply {
        val u = user(r)
        val token = r.json.need("fcmToken").takeIf { it.isNotBlank() } ?: bad("fcmToken is blank")
        val platform = r.json.need("platform")
        if (platform !in setOf("android", "ios", "web")) bad("platform must be android, ios or web")
        store.devices[token] = Device(u.id, token, platform, now())
        return ok(obj { put("ok", true) })
    }

    // ---- ad proof ----

    private fun challenge(r: Req): Reply {
        val f = store.filePublic(r.json.need("slug")) ?: notFound("File")
        val t = now()
        val c = Challenge(newId("c_"), newNonce(), f.slug, r.json.need("fingerprint"), r.ip, t, t + 10 * 60_000)
        store.challenges[c.id] = c
        return ok(obj { put("challengeId", c.id); put("nonce", c.nonce); put("timestamp", c.issuedAt); put("expiresAt", c.expiresAt) })
    }

    private fun verify(r: Req): Reply {
        val p = r.json["proof"] as? JsonObject ?: bad("proof is required")
        val sig = r.json.need("signature")
        val c = store.challenges[p.need("challengeId")] ?: notFound("Challenge")
        val t = now()
        if (c.expiresAt <= t) throw ApiException(400, "CHALLENGE_EXPIRED", "Challenge expired")
        if (c.used) throw ApiException(400, "CHALLENGE_USED", "Challenge already used")
        fun reject(msg: String): Nothing = throw ApiException(403, "AD_PROOF_REJECTED", msg)
        if (p.need("nonce") != c.nonce) reject("Nonce does not match")
        val render = p.num("renderTimestamp")
        val view = p.num("viewDuration")
        if (render < c.issuedAt - 5000 || render > t + 5000 || render + view > t + 5000) reject("Implausible ad timing")
        if (view < cfg.adMinViewMs) reject("Ad was not viewed long enough")
        if (p.bool("viewportVisible") != true || p.bool("documentHidden") != false) reject("Ad was not visible")
        val text = listOf(
            c.id, c.nonce, render, view, p.num("interactionEvents"), p.bool("viewportVisible"), p.bool("documentHidden"),
            p.need("screenResolution"), p.need("timezone"), p.need("language"), p.str("adNetworkId") ?: "", p.str("impressionId") ?: "",
        ).joinToString("|")
        if (!sig.equals(hmacHex(c.nonce, text), ignoreCase = true)) throw ApiException(403, "INVALID_SIGNATURE", "Bad proof signature")
        c.used = true
        val token = newToken()
        store.verifications[token] = Verification(c.slug, c.fingerprint, r.ip, t + 10 * 60_000)
        return ok(obj { put("verified", true); put("verificationToken", token) })
    }

    private fun hmacHex(key: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    // ---- download ----

    private fun thumb(f: FileRec, r: Req): String? = if (f.kind == "image") "${r.base}t/${f.id}" else null

    private fun downloadRequest(r: Req): Reply {
        val f = store.filePublic(r.json.need("slug")) ?: notFound("File")
        val vt = r.json.str("verificationToken")
        val t = now()
        if (vt != null) {
            val v = store.verifications[vt]
            if (v == null || v.used || v.expiresAt <= t || v.slug != f.slug || v.ip != r.ip)
                throw ApiException(403, "AD_NOT_VERIFIED", "Ad verification missing or invalid")
            v.used = true
        }
        val wait = if (vt != null) cfg.waitVerifiedSeconds else cfg.waitUnverifiedSeconds
        val d = DownloadToken(newToken(), f.id, f.slug, r.ip, optUser(r)?.id, r.json.str("src"), vt != null, t,
            t + max(0, wait) * 1000L, t + cfg.downloadTokenTtlSeconds * 1000)
        store.downloads[d.token] = d
        f.viewCount++
        return ok(obj {
            put("token", d.token); put("waitSeconds", wait)
            put("file", obj {
                put("name", f.name); put("size", f.size); put("mimeType", f.mimeType); put("playable", f.playable)
                if (f.kind != "other") put("mediaKind", f.kind)
                opt("thumbnailUrl", thumb(f, r))
            })
        })
    }

    private fun redeemOrPlay(r: Req, play: Boolean): Reply {
        val token = r.json.str("token") ?: r.json.str("actionToken") ?: bad("token is required")
        val t = now()
        val d = store.downloads[token]?.takeIf { it.expiresAt > t }
            ?: throw ApiException(410, "INVALID_TOKEN", "Download token unknown or expired")
        val f = store.files[d.fileId] ?: notFound("File")
        if (d.ip != r.ip) throw ApiException(403, "IP_MISMATCH", "Token was issued to another address")
        if (t < d.readyAt - 500) throw ApiException(425, "WAIT_REQUIRED", "Please wait", ceil((d.readyAt - t) / 1000.0).toInt())
        if (play && !f.playable) bad("not playable")
        val link = newToken()
        store.links[(if (play) "stream/" else "dl/") + link] = ByteLink(f.id, d.expiresAt)
        val url = "${r.base}${if (play) "stream" else "dl"}/$link"
        if (!play) {
            f.downloadCount++
            store.events += DownloadEvent(f.id, f.ownerId, r.ip, t)
        }
        return ok(obj {
            if (play) { put("playUrl", url); put("url", url) }
            put("downloadUrl", url); put("expiresAt", d.expiresAt); put("fileName", f.name)
            put("fileSize", f.size); put("mimeType", f.mimeType)
        })
    }

    private fun imagePreview(r: Req): Reply {
        val f = store.filePublic(r.json.need("slug")) ?: notFound("File")
        if (f.kind != "image") bad("Not an image")
        val token = newToken()
        store.links["img/$token"] = ByteLink(f.id, now() + cfg.downloadTokenTtlSeconds * 1000)
        return ok(obj { put("imageUrl", "${r.base}img/$token"); put("viewToken", token) })
    }

    /** Byte endpoints: no bearer check, exact Content-Length, single byte ranges. */
    private fun bytes(r: Req, kind: String, key: String): Reply {
        val f = if (kind == "t") store.files[key]?.takeIf { it.kind == "image" } else
            store.links["$kind/$key"]?.takeIf { it.expiresAt > now() }?.let { store.files[it.fileId] }
        f ?: throw ApiException(404, "NOT_FOUND", "Link unknown or expired")
        val size = f.bytes.size
        val ascii = f.name.map { if (it.code in 32..126 && it != '"' && it != '\\') it else '_' }.joinToString("")
        val disp = (if (kind == "dl") "attachment" else "inline") +
            "; filename=\"$ascii\"; filename*=UTF-8''" + URLEncoder.encode(f.name, Charsets.UTF_8).replace("+", "%20")
        val headers = mutableListOf("Accept-Ranges" to "bytes", "Content-Disposition" to disp)
        val range = r.headers.getFirst("Range")?.trim()
        val m = range?.let { Regex("^bytes=(\\d*)-(\\d*)$").find(it) }
        if (m == null || (m.groupValues[1].isEmpty() && m.groupValues[2].isEmpty())) return Reply(200, f.bytes, f.mimeType, headers)
        val (a, b) = m.destructured
        val start: Long
        val end: Long
        if (a.isEmpty()) { start = max(0L, size - b.toLong()); end = size - 1L }
        else { start = a.toLong(); end = if (b.isEmpty()) size - 1L else minOf(b.toLong(), size - 1L) }
        if (start >= size || start > end) {
            return Reply(416, ByteArray(0), f.mimeType, headers + ("Content-Range" to "bytes */$size"))
        }
        return Reply(206, f.bytes.copyOfRange(start.toInt(), end.toInt() + 1), f.mimeType,
            headers + ("Content-Range" to "bytes $start-$end/$size"))
    }

    // ---- files ----

    private fun getFile(r: Req, slug: String): Reply {
        val f = store.filePublic(slug) ?: notFound("File")
        val owner = store.users[f.ownerId]
        return ok(obj {
            put("slug", f.slug); put("name", f.name)
            if (owner != null) put("creator", obj { put("handle", owner.handle); put("displayName", owner.displayName); opt("avatarUrl", owner.avatarUrl) })
            put("size", f.size); put("mimeType", f.mimeType); opt("thumbnailUrl", thumb(f, r)); put("playable", f.playable)
            put("mediaKind", f.kind); put("createdAt", iso(f.createdAt)); put("viewCount", f.viewCount); put("downloadCount", f.downloadCount)
        })
    }

    private fun listFiles(r: Req): Reply {
        val u = user(r)
        val sort = (r.query["sort"] ?: "newest").lowercase()
        val type = (r.query["type"] ?: "all").lowercase()
        if (sort !in SORTS) bad("Unknown sort: $sort")
        if (type !in TYPES) bad("Unknown type: $type")
        val q = r.query["q"]?.trim()?.lowercase().orEmpty()
        var list = store.files.values.filter { f ->
            f.ownerId == u.id && (type == "all" || f.kind == type) &&
                (q.isEmpty() || f.name.lowercase().contains(q) || f.originalName.lowercase().contains(q))
        }
        list = when (sort) {
            "oldest" -> list.sortedBy { it.createdAt }
            "name" -> list.sortedBy { it.name.lowercase() }
            "size" -> list.sortedByDescending { it.size }
            "views" -> list.sortedByDescending { it.viewCount }
            "downloads" -> list.sortedByDescending { it.downloadCount }
            else -> list.sortedByDescending { it.createdAt }
        }
        return paged(r, 50, list) { f ->
            obj {
                put("type", "file"); put("id", f.id); put("slug", f.slug); put("createdAt", iso(f.createdAt))
                put("name", f.name); put("originalName", f.originalName); put("size", f.size); put("mimeType", f.mimeType)
                put("viewCount", f.viewCount); put("downloadCount", f.downloadCount); opt("thumbnailUrl", thumb(f, r))
            }
        }
    }

    private fun ownedFile(r: Req, id: String): FileRec {
        val u = user(r)
        val f = store.files[id] ?: notFound("File")
        if (f.ownerId != u.id) forbidden()
        return f
    }

    private fun deleteFile(r: Req, id: String): Reply {
        val f = ownedFile(r, id)
        store.files.remove(f.id)
        val t = now()
        store.playlists.values.filter { f.id in it.items || it.coverFileId == f.id }.forEach { p ->
            p.items.remove(f.id)
            if (p.coverFileId == f.id) p.coverFileId = null
            p.updatedAt = t
        }
        store.downloads.values.removeIf { it.fileId == f.id }
        store.links.values.removeIf { it.fileId == f.id }
        return ok(obj { put("id", f.id); put("deleted", true) })
    }

    private fun renameFile(r: Req, id: String): Reply {
        val f = ownedFile(r, id)
        val name = r.json.need("name").trim()
        if (name.isEmpty() || name.length > 255 || name.any { it == '/' || it == '\\' || it.isISOControl() }) bad("Invalid file name")
        f.name = name
        return ok(obj { put("id", f.id); put("name", f.name) })
    }

    private fun upload(r: Req): Reply {
        val u = user(r)
        val ct = r.headers.getFirst("Content-Type").orEmpty()
        if (!ct.startsWith("multipart/form-data", ignoreCase = true)) bad("Expected multipart/form-data")
        val boundary = Regex("boundary=(\"?)([^\";]+)\\1").find(ct)?.groupValues?.get(2) ?: bad("Missing boundary")
        val part = parseMultipart(r.body, boundary).firstOrNull { it.name == "file" } ?: bad("Missing file part")
        if (part.data.isEmpty()) bad("Empty file")
        if (part.data.size > cfg.maxUploadBytes) throw ApiException(413, "FILE_TOO_LARGE", "File too large")
        val original = part.filename?.takeIf { it.isNotBlank() } ?: "upload"
        val name = original.substringAfterLast('/').substringAfterLast('\\').filter { !it.isISOControl() }.trim()
            .take(255).ifEmpty { "upload" }
        val mime = part.contentType?.substringBefore(';')?.trim()?.takeIf { it.isNotEmpty() && it != "application/octet-stream" }
            ?: guessMime(name)
        val f = FileRec(newId("f_"), store.newSlug(), u.id, name, original, mime, part.data, now())
        store.files[f.id] = f
        return ok(obj {
            put("id", f.id); put("slug", f.slug); put("name", f.name); put("originalName", f.originalName)
            put("size", f.size); put("mimeType", f.mimeType); put("url", "${cfg.shareBaseUrl}/f/${f.slug}")
        }, 201)
    }

    // ---- playlists ----

    private fun summaryFields(b: JsonObjectBuilder, p: Playlist, r: Req) = with(b) {
        put("id", p.id); put("slug", p.slug); put("title", p.title); put("itemCount", p.items.size)
        put("visibility", p.visibility)
        val cover = (p.coverFileId ?: p.items.firstOrNull())?.let { store.files[it] }
        opt("coverThumbnailUrl", cover?.let { thumb(it, r) })
        put("createdAt", iso(p.createdAt)); put("updatedAt", iso(p.updatedAt))
    }
    private fun summary(p: Playlist, r: Req) = obj { summaryFields(this, p, r) }
    private fun items(p: Playlist, r: Req) = buildJsonArray {
        p.items.mapNotNull { store.files[it] }.forEachIndexed { i, f ->
            add(obj {
                put("fileId", f.id); put("slug", f.slug); put("name", f.name); put("mimeType", f.mimeType)
                put("position", i); opt("thumbnailUrl", thumb(f, r))
            })
        }
    }
    private fun detail(p: Playlist, r: Req) = obj { summaryFields(this, p, r); put("items", items(p, r)) }

    private fun owned(r: Req, id: String): Playlist {
        val u = user(r)
        val p = store.playlists[id] ?: notFound("Playlist")
        if (p.ownerId != u.id) forbidden()
        return p
    }

    private fun title(raw: String?): String? {
        val t = raw?.trim() ?: return null
        if (t.isEmpty()) bad("Title is blank")
        if (t.length > 100) bad("Title is longer than 100 characters")
        return t
    }

    private fun listPlaylists(r: Req): Reply {
        val u = user(r)
        return paged(r, 50, store.playlists.values.filter { it.ownerId == u.id }.sortedByDescending { it.updatedAt }) { summary(it, r) }
    }

    private fun createPlaylist(r: Req): Reply {
        val u = user(r)
        val raw = r.json.str("title")
        val t = now()
        val p = Playlist(newId("p_"), store.newSlug(), u.id, if (raw.isNullOrBlank()) "Untitled playlist" else title(raw)!!,
            "PRIVATE", t, t)
        store.playlists[p.id] = p
        return ok(summary(p, r), 201)
    }

    private fun updatePlaylist(r: Req, id: String): Reply {
        val p = owned(r, id)
        val newTitle = title(r.json.str("title"))
        val vis = r.json.str("visibility")?.uppercase()
        if (vis != null && vis != "PUBLIC" && vis != "PRIVATE") bad("visibility must be PUBLIC or PRIVATE")
        newTitle?.let { p.title = it }
        vis?.let { p.visibility = it }
        p.updatedAt = now()
        return ok(summary(p, r))
    }

    private fun deletePlaylist(r: Req, id: String): Reply {
        val p = owned(r, id)
        store.playlists.remove(p.id)
        return ok(obj { put("id", p.id); put("deleted", true) })
    }

    private fun addItems(r: Req, id: String, fileIds: List<String>): Reply {
        val p = owned(r, id)
        fileIds.forEach { fid ->
            val f = store.files[fid] ?: notFound("File")
            if (f.ownerId != p.ownerId) forbidden()
        }
        val before = p.items.size
        fileIds.forEach { if (it !in p.items) p.items += it }
        if (p.items.size != before) p.updatedAt = now()
        return ok(detail(p, r))
    }

    private fun removeItem(r: Req, id: String, fileId: String): Reply {
        val p = owned(r, id)
        if (!p.items.remove(fileId)) notFound("Item")
        if (p.coverFileId == fileId) p.coverFileId = null
        p.updatedAt = now()
        return ok(detail(p, r))
    }

    private fun reorder(r: Req, id: String): Reply {
        val p = owned(r, id)
        val order = r.json.ids("fileIds")
        if (order.size != p.items.size || order.toSet() != p.items.toSet()) bad("fileIds must be a permutation of the items")
        p.items.clear(); p.items += order
        p.updatedAt = now()
        return ok(detail(p, r))
    }

    private fun cover(r: Req, id: String): Reply {
        val p = owned(r, id)
        val o = r.json
        val fromItem = o.str("coverFileId")
        val image = o.str("coverImageFileId")
        when {
            o.bool("clear") == true || (fromItem == null && image == null) -> p.coverFileId = null
            fromItem != null -> { if (fromItem !in p.items) bad("coverFileId is not an item"); p.coverFileId = fromItem }
            else -> {
                val f = store.files[image!!] ?: notFound("File")
                if (f.ownerId != p.ownerId) forbidden()
                if (f.kind != "image") bad("coverImageFileId is not an image")
                p.coverFileId = f.id
            }
        }
        p.updatedAt = now()
        return ok(detail(p, r))
    }

    private fun publicPlaylist(r: Req, slug: String): Reply {
        val p = store.playlists.values.firstOrNull { it.slug == slug } ?: notFound("Playlist")
        if (p.visibility != "PUBLIC" && optUser(r)?.id != p.ownerId)
            throw ApiException(403, "PLAYLIST_PRIVATE", "This playlist is private")
        return ok(obj { put("id", p.id); put("slug", p.slug); put("title", p.title); put("items", items(p, r)) })
    }

    // ---- creators, earnings, report ----

    private fun creator(handle: String) = store.userByHandle(handle) ?: notFound("Creator")
    private fun creatorFiles(u: User) = store.files.values.filter { it.ownerId == u.id }.sortedByDescending { it.createdAt }
    private fun publicPlaylists(u: User) =
        store.playlists.values.filter { it.ownerId == u.id && it.visibility == "PUBLIC" }.sortedByDescending { it.updatedAt }
    private fun uploadItem(f: FileRec, r: Req) = obj {
        put("slug", f.slug); put("name", f.name); put("mimeType", f.mimeType); put("size", f.size)
        put("viewCount", f.viewCount); put("createdAt", iso(f.createdAt)); opt("thumbnailUrl", thumb(f, r))
    }

    private fun creatorProfile(r: Req, handle: String): Reply {
        val u = creator(handle)
        val uploads = creatorFiles(u)
        val lists = publicPlaylists(u)
        return ok(obj {
            put("handle", u.handle); put("displayName", u.displayName); opt("avatarUrl", u.avatarUrl); opt("bio", u.bio)
            put("socialLinks", obj { u.socialLinks.forEach { (k, v) -> put(k, v) } })
            put("uploadCount", uploads.size); put("playlistCount", lists.size)
            put("recentUploads", buildJsonArray { uploads.take(12).forEach { add(uploadItem(it, r)) } })
            put("playlists", buildJsonArray { lists.take(12).forEach { add(summary(it, r)) } })
        })
    }

    private fun earnings(r: Req): Reply {
        val u = user(r)
        val mine = store.events.filter { it.ownerId == u.id }
        val recent = mine.count { it.at >= now() - cfg.holdDays * 86_400_000 }
        fun r2(v: Double) = round(v * 100) / 100
        val e = u.earnings
        return ok(obj {
            put("available", r2(e.available + (mine.size - recent) * cfg.ratePerDownload))
            put("pending", r2(e.pending + recent * cfg.ratePerDownload))
            put("lifetime", r2(e.lifetime + mine.size * cfg.ratePerDownload))
            put("currency", e.currency); put("tier", u.tier)
        })
    }

    private fun report(r: Req): Reply {
        val o = r.json
        val slug = o.need("slug")
        val category = o.need("category")
        val details = o.str("details")
        val email = o.str("reporterEmail")
        if (category !in CATEGORIES) bad("Unknown category")
        if (details != null && details.length > 500) bad("Details must be at most 500 characters")
        if (email != null && !EMAIL.matches(email)) bad("Invalid email address")
        val f = store.filePublic(slug) ?: notFound("File")
        val rep = Report(newId("r_"), f.id, f.slug, category, details, email, optUser(r)?.id, r.ip, now())
        store.reports += rep
        return ok(obj { put("id", rep.id); put("message", "Thanks, we'll review it.") }, 201)
    }

    // ---- helpers ----

    private fun <T> paged(r: Req, defaultLimit: Int, all: List<T>, map: (T) -> JsonElement): Reply {
        val page = (r.intQuery("page") ?: 1).coerceAtLeast(1)
        val limit = (r.intQuery("limit") ?: defaultLimit).coerceIn(1, 100)
        val slice = all.drop(((page - 1).toLong() * limit).coerceAtMost(all.size.toLong()).toInt()).take(limit)
        return jsonReply(200, obj {
            put("success", true)
            put("data", buildJsonArray { slice.forEach { add(map(it)) } })
            put("pagination", obj {
                put("page", page); put("pageSize", limit); put("total", all.size)
                put("totalPages", max(1, (all.size + limit - 1) / limit))
            })
        })
    }
}

class Part(val name: String?, val filename: String?, val contentType: String?, val data: ByteArray)

/** Splits a multipart/form-data body into its parts (headers read as UTF-8, bodies as raw bytes). */
fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
    val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    val crlf = "\r\n".toByteArray()
    val parts = mutableListOf<Part>()
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        pos += delim.size
        if (pos + 1 < body.size && body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte()) break
        val lineEnd = indexOf(body, crlf, pos).takeIf { it >= 0 } ?: break
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), lineEnd).takeIf { it >= 0 } ?: break
        val headers = if (headerEnd == lineEnd) emptyList() else
            String(body, lineEnd + 2, headerEnd - lineEnd - 2, Charsets.UTF_8).split("\r\n")
        val dataStart = headerEnd + 4
        val next = indexOf(body, crlf + delim, dataStart).takeIf { it >= 0 } ?: break
        fun header(n: String) = headers.firstOrNull { it.substringBefore(':').trim().equals(n, true) }?.substringAfter(':')?.trim()
        val disp = header("Content-Disposition").orEmpty()
        parts += Part(
            Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1),
            Regex("(?:^|;)\\s*filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1),
            header("Content-Type"), body.copyOfRange(dataStart, next),
        )
        pos = next + 2
    }
    return parts
}

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    if (needle.isEmpty()) return from
    val first = needle[0]
    var i = from
    val last = hay.size - needle.size
    outer@ while (i <= last) {
        if (hay[i] != first) { i++; continue }
        for (j in 1 until needle.size) if (hay[i + j] != needle[j]) { i++; continue@outer }
        return i
    }
    return -1
}
