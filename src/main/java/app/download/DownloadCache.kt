package app.download

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.prefs.PrefsEdit
import app.prefs.UserPreferences
import app.prefs.getUserPrefsDataStore
import app.retention.RetentionPolicy
import com.cylelia.data.db.DownloadedFileDao
import com.cylelia.data.db.entities.DownloadedFileEntity
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadCache(
    private val context: Context,
    private val dao: DownloadedFileDao,
    val http: OkHttpClient,
    private val retention: FreeSpaceProbe,
    private val thumbnails: ThumbnailGenerator,
    private val prefs: UserPreferences,
) : CacheSpec {

    private val cacheDir: File by lazy { File(context.filesDir, "download_cache") }

    /**
     * Any exception from enforcement is swallowed.
     */
    suspend fun enforceRetention(maxBytes: Long) {
        try {
            RetentionPolicy.enforce(
                dao = dao,
                probe = retention,
                quotaBytes = maxBytes,
            ) { entity ->
                resolveFile(entity)?.delete()
            }
        } catch (_: Exception) {
        }
    }

    internal suspend fun recordDownload(
        paths: DownloadPaths,
        sourceId: String,
        title: String,
        totalBytes: Long,
        mimeType: String,
        digestHex: String,
        creatorThumbUrl: String?,
    ): DownloadedFileEntity {
        val now = System.currentTimeMillis()
        // With slug "song" and now = 1000, the id is "song-1000".
        val id = "${paths.safeSlug}-$now"
        val file = paths.finalFile
        var creatorThumbPath: String? = null
        if (!creatorThumbUrl.isNullOrBlank()) {
            val parentDir = file.parentFile
            if (parentDir != null) {
                val creatorFile = File(parentDir, file.name + ".cover.jpg")
                creatorThumbPath = runCatching {
                    val req = Request.Builder().url(creatorThumbUrl).get().build()
                    http.newCall(req).execute().use { resp ->
                        val body = resp.body
                        if (resp.isSuccessful && body != null) {
                            creatorFile.outputStream().use { out ->
                                body.byteStream().copyTo(out)
                            }
                            // An empty cover file yields null, so the generated thumbnail is used
                            // instead.
                            if (creatorFile.length() > 0L) creatorFile.absolutePath else null
                        } else null
                    }
                }.getOrNull()
            }
        }
        // A thumbnail is generated only when no creator cover was saved; a failure leaves it null.
        val generated = creatorThumbPath ?: runCatching {
            thumbnails.createThumbnail(file, mimeType)
        }.getOrNull()
        return DownloadedFileEntity(
            id = id,
            slug = sourceId,
            name = title,
            localPath = file.absolutePath,
            sizeBytes = totalBytes,
            mimeType = mimeType,
            downloadedAt = now,
            thumbnailPath = generated,
            thumbnailIsCreator = creatorThumbPath != null,
            path = file.absolutePath,
            size = totalBytes,
            lastAccessedAt = now,
            originSlug = sourceId,
            sha256 = digestHex,
        ).also { dao.upsert(it) }
    }

    suspend fun downloadToFile(
        flowCollector: FlowCollector<RangeState>,
        response: Response,
        file: File,
        digest: MessageDigest,
        resumeOffset: Long,
    ): StreamResult {
        try {
            var total = 0L
            return try {
                response.body!!.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buf = ByteArray(65536)
                        while (true) {
                            val read = input.read(buf)
                            if (read == -1) break
                            output.write(buf, 0, read)
                            digest.update(buf, 0, read)
                            total += read
                            // Emits the running byte count of this response with the resume
                            // offset; after two full reads, total is 131072.
                            flowCollector.emit(RangeState(total, resumeOffset))
                        }
                        output.flush()
                        // A failed sync is ignored, because the data has already been flushed.
                        try { output.fd.sync() } catch (_: Exception) {}
                    }
                }
                DownloadSuccess(total)
            } catch (e: IOException) {
                // Only an IOException whose message mentions ENOSPC counts as a full disk; every
                // other IOException is treated as a network failure.
                val reason = if (e.message?.contains("ENOSPC", ignoreCase = true) == true)
                    FailureReason.STORAGE_FULL else FailureReason.NETWORK
                StreamFailure(e, reason)
            }
        } finally {
            // Runs on success and on every failure, including non-IO exceptions that propagate, so
            // the connection is always released.
            response.close()
        }
    }

    suspend fun generateMissingThumbnails() {
        // A stored value below 3 rebuilds thumbnails for every file, then records the update.
        val needsUpgrade = prefs.thumbnailGenVersion.first() < 3
        val candidates = if (needsUpgrade) dao.listLruOrder() else dao.missingThumbnails()
        for (entity in candidates) {
            // Creator covers are never replaced by generated thumbnails.
            if (entity.thumbnailIsCreator) continue
            val file = resolveFile(entity) ?: continue
            val thumb = runCatching { thumbnails.createThumbnail(file, entity.mimeType) }.getOrNull()
                ?: continue
            runCatching { dao.setThumbnail(entity.id, thumb) }
        }
        // The marker is written after the loop, even if some files were skipped.
        if (needsUpgrade) {
            runCatching {
                getUserPrefsDataStore(prefs.appContext).edit(PrefsEdit(2, null))
            }
        }
    }

    suspend fun clearAll() {
        for (file in dao.listLruOrder()) {
            try { resolveFile(file)?.delete() } catch (_: Exception) {}
        }
        // Also deletes cacheDir itself, which mkdirs recreates.
        try { cacheDir.walkBottomUp().forEach { it.delete() } } catch (_: Exception) {}
        cacheDir.mkdirs()
        dao.deleteAll()
    }

    fun resolveFile(entity: DownloadedFileEntity): File? {
        // Prefers localPath and falls back to path; returns null when both are empty or the file
        // is absent.
        val path = entity.localPath.ifEmpty { entity.path }
        if (path.isEmpty()) return null
        val candidate = File(path)
        return if (candidate.exists()) candidate else null
    }

    internal fun prepareDownloadTarget(slug: String, fileName: String): DownloadPaths? {
        val safeSlug = slug.filter { it.isLetterOrDigit() || it == '-' || it == '_' }
        if (safeSlug.isEmpty()) return null
        cacheDir.mkdirs()
        val finalFile = File(cacheDir, "$safeSlug-" + fileName.substringAfterLast('/').ifBlank { safeSlug })
        return DownloadPaths(safeSlug, finalFile, File(cacheDir, finalFile.name + ".part"))
    }

    companion object {
        val HEX_DIGITS = "0123456789abcdef".toCharArray()
    }
}
