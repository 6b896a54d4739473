// Stand-in for j5.P_2, the obfuscated name of OkHttp's okhttp3.Response; wraps the real one.
// b = request, l = priorResponse, i() = isSuccessful, f = code, i = body (whose b() is contentLength),
// b() = cacheControl, P_2.c(response, name) = header(name).
package j5

import java.io.Closeable
import okhttp3.Response
import okhttp3.ResponseBody

class P_2(val response: Response) : Closeable {
    val b: K get() = K(response.request)
    val l: P_2? get() = response.priorResponse?.let { P_2(it) }
    val f: Int get() = response.code
    val i: Body? get() = response.body?.let { Body(it) }

    fun i(): Boolean = response.isSuccessful

    fun b(): K.Cache = K.Cache(response.cacheControl)

    override fun close() = response.close()

    class Body(val body: ResponseBody) {
        fun b(): Long = body.contentLength()
    }

    companion object {
        @JvmStatic
        fun c(response: P_2, name: String): String? = response.response.header(name)
    }
}
