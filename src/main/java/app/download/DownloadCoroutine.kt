/*
 * Downloads one URL into a partial file and passes a SHA-256 digest to the transfer. It then
 * checks the written byte count, renames the partial file to the final file, records the download
 * and emits Done. Each failure emits one Failed state and returns. Target preparation and
 * retention enforcement both run before the request. The partial file is deleted after a stream,
 * size or rename failure.
 */
package app.download

import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DownloadCache.downloadCoroutine(
    slug: String,
    fileName: String,
    expectedLength: Long,
    url: String,
    mimeType: String,
    thumbnailUrl: String,
    collector: FlowCollector<DownloadState>,
) {
    // A null target is reported as a blank-slug failure with reason UNKNOWN, and no request is
    // made.
    val prepared = prepareDownloadTarget(slug, fileName) ?: return collector.emit(
        Failed(IllegalArgumentException("blank slug"), FailureReason.UNKNOWN)
    )
    enforceRetention(expectedLength)

    val httpResponse = try {
        val request = okhttp3.Request.Builder().url(url).build()
        http.newCall(request).execute()
    } catch (e: IOException) {
        return collector.emit(Failed(e, FailureReason.NETWORK))
    }
    // isSuccessful covers only 2xx codes; the response is closed because no body will be read.
    if (!httpResponse.isSuccessful) {
        httpResponse.close()
        return collector.emit(Failed(IOException("HTTP ${httpResponse.code}"), FailureReason.NETWORK))
    }
    if (httpResponse.body == null) {
        httpResponse.close()
        return collector.emit(Failed(IOException("empty body"), FailureReason.NETWORK))
    }

    // Fall back to the expected length when the server reports no usable content length.
    val totalBytes = httpResponse.body!!.contentLength().takeIf { it > 0L } ?: expectedLength
    val digest = MessageDigest.getInstance("SHA-256")
    val streamResult = transferResponse(collector, httpResponse, prepared.partFile, digest, totalBytes)
    if (streamResult is StreamFailure) {
        prepared.partFile.delete()
        return collector.emit(Failed(streamResult.error, streamResult.reason))
    }
    // Any non-StreamFailure result is cast to DownloadSuccess, and the cast throws for any other
    // type.
    val written = (streamResult as DownloadSuccess).bytesWritten

    // Verify the written size, then move the partial file into place.
    val failure = when {
        // The size check applies only when totalBytes is positive. For example, 900 of 1000 bytes
        // gives TRUNCATED, while unknown length with expectedLength 0 skips the check.
        totalBytes > 0L && written != totalBytes ->
            IOException("truncated: wrote $written of $totalBytes") to FailureReason.TRUNCATED
        // The rename is attempted only after the size check passes; if it returns false, the
        // partial file is deleted below.
        !prepared.partFile.renameTo(prepared.finalFile) ->
            IOException("rename failed") to FailureReason.UNKNOWN
        else -> null
    }
    if (failure != null) {
        prepared.partFile.delete()
        return collector.emit(Failed(failure.first, failure.second))
    }

    // Records the actual written count, and digest() finalizes the hash over what the transfer fed
    // it.
    val entity = recordDownload(
        paths = prepared,
        sourceId = slug,
        title = fileName,
        totalBytes = written,
        mimeType = mimeType,
        digestHex = digest.digest().toHex(),
        creatorThumbUrl = thumbnailUrl,
    )
    collector.emit(Done(entity))
}
