package app.download

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response

/** Streams the body of [response] into [file], reporting progress against [totalBytes]. */
internal suspend fun DownloadCache.transferResponse(
    collector: FlowCollector<DownloadState>,
    response: Response,
    file: File,
    digest: MessageDigest,
    totalBytes: Long,
): StreamResult = downloadToFile(collector, response, file, digest, totalBytes)
