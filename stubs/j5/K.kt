// Stand-in for j5.K, the obfuscated name of OkHttp's okhttp3.Request; wraps the real one.
// a = url (whose b() is encodedPath), b() = newBuilder() with o(name, value) = header(...) and
// h() = build(). a() = cacheControl (b = noStore, c = maxAgeSeconds, e = isPrivate, f = isPublic).
package j5

import okhttp3.HttpUrl
import okhttp3.Request

class K(val request: Request) {
    val a: Url get() = Url(request.url)

    fun b(): Builder = Builder(request.newBuilder())

    fun a(): Cache = Cache(request.cacheControl)

    class Cache(val cacheControl: okhttp3.CacheControl) {
        val b: Boolean get() = cacheControl.noStore
        val c: Int get() = cacheControl.maxAgeSeconds
        val e: Boolean get() = cacheControl.isPrivate
        val f: Boolean get() = cacheControl.isPublic
    }

    class Url(val url: HttpUrl) {
        fun b(): String = url.encodedPath
    }

    class Builder(val builder: Request.Builder) {
        fun o(name: String, value: String): Builder = apply { builder.header(name, value) }

        fun h(): K = K(builder.build())
    }
}
