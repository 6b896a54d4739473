package app.network

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Streams [inputStream] as a request body and reports the fraction sent (a Float 0..1) to
 * [callback]. A length of 0 or less is reported as unknown (-1), so OkHttp sends it chunked.
 */
class ProgressRequestBody(
    private val contentType: MediaType?,
    private val contentLength: Long,
    private val inputStream: InputStream,
    private val callback: (Any?) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = if (contentLength > 0) contentLength else -1L

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(8192)
        var sent = 0L
        inputStream.use { input ->
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                sink.write(buffer, 0, n)
                sent += n
                if (contentLength > 0) callback((sent.toFloat() / contentLength).coerceAtMost(1f))
            }
        }
        callback(1f)
    }
}
