package app.download

import j5.P_2
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.FlowCollector

/** Streams the body of [response] into [file], reporting progress against [totalBytes]. */
internal suspend fun DownloadCache.transferResponse(
    collector: FlowCollector<DownloadState>,
    response: P_2,
    file: File,
    digest: MessageDigest,
    totalBytes: Long,
): StreamResult = downloadToFile(collector, response.response, file, digest, totalBytes)
