package app.download.service

import app.download.CacheSpec
import app.download.DownloadCache
import app.download.DownloadState
import app.download.downloadCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Downloads a redeemed link into the vault and reports progress, then Done or Failed. */
class DownloadProgressSource(private val cacheSpec: CacheSpec) {
    fun downloadFlow(
        slug: String,
        url: String,
        displayName: String,
        size: Long,
        mimeType: String,
        thumbnailUrl: String?,
    ): Flow<DownloadState> = flow {
        (cacheSpec as DownloadCache).downloadCoroutine(slug, displayName, size, url, mimeType, thumbnailUrl ?: "", this)
    }
}
