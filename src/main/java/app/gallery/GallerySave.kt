/*
 * Saves a local file into the device's shared media store in one suspend call that returns a
 * result object instead of throwing. It picks a collection from the MIME type prefix, inserts a
 * pending entry, streams the file bytes into it, then clears the pending flag.
 */
package app.gallery

import kotlinx.coroutines.CoroutineScope
import mediastore.MediaStoreUris
import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import java.io.File

/** Copies [file] into the shared media collection that matches its MIME type. */
class GallerySave(
    private val file: File,
    private val mimeType: String?,
    private val contextHolder: ContextHolder,
    private val displayName: String?,
) {
    suspend fun save(scope: CoroutineScope): SaveToGalleryResult {
        // Needs API 29 (Q) or later, since the primary external volume, relative paths and pending
        // entries used below require it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return UnsupportedSdkResult
        if (!file.exists()) return FailedResult("File is no longer available")

        // Example: "image/png" maps to IMAGE, while a null or unrecognized type such as
        // "application/pdf" falls back to DOWNLOAD.
        val kind = when {
            mimeType == null -> MediaKind.DOWNLOAD
            mimeType.startsWith("video/") -> MediaKind.VIDEO
            mimeType.startsWith("image/") -> MediaKind.IMAGE
            mimeType.startsWith("audio/") -> MediaKind.AUDIO
            else -> MediaKind.DOWNLOAD
        }
        val collection = when (kind) {
            MediaKind.VIDEO -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            MediaKind.IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            MediaKind.AUDIO -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            MediaKind.DOWNLOAD -> MediaStoreUris.downloadContentUri()
        }
        val resolver = contextHolder.context.contentResolver

        // The entry stays pending until the file content has been written
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, kind.relativePath)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // Either a thrown exception or a null URI from insert ends the save with a failure.
        val uri = runCatching { resolver.insert(collection, values) }.getOrNull()
            ?: return FailedResult("Couldn't create the gallery entry")

        val copyResult = runCatching {
            resolver.openOutputStream(uri)?.use { out ->
                file.inputStream().use { input ->
                    input.copyTo(out)
                }
            } ?: error("no output stream")
        }
        // Deletes the half-written entry so no pending row is left behind; a failed delete is
        // ignored.
        if (copyResult.isFailure) {
            runCatching { resolver.delete(uri, null, null) }
            return FailedResult("Couldn't write the file to your gallery")
        }

        // Clearing the flag publishes the entry; a failure here is ignored and the save still
        // reports success.
        runCatching {
            val done = ContentValues().apply {
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            resolver.update(uri, done, null, null)
        }
        return OkResult(uri)
    }
}
