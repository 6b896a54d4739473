/*
 * Uploads a user-picked content Uri as a multipart part named "file". It reads the display name
 * and size from the content resolver, opens the stream and wraps it in ProgressRequestBody
 * together with the callback. The response is then unwrapped through requireData. Every exception,
 * whether from an unreadable Uri or a failed call, ends up as a failed kotlin.Result rather than
 * being thrown to the caller.
 */
package app.data.remote

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.network.ProgressRequestBody
import app.upload.UploadCallback
import com.cylelia.data.api.UploadApi
import com.cylelia.data.api.UploadResponse
import com.cylelia.data.api.requireData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

class UploadRepository(
    private val api: UploadApi,
    private val resolver: ContentResolver,
) {
    suspend fun upload(uri: Uri, mimeType: String?, callback: UploadCallback): kotlin.Result<UploadResponse> =
        runCatching {
            val info = queryFileInfo(uri)
            val input = resolver.openInputStream(uri)
                ?: error("Unable to read selected file")
            // A null mimeType falls back to application/octet-stream. A string that cannot be
            // parsed gives a null media type.
            val media = (mimeType ?: "application/octet-stream").toMediaTypeOrNull()
            val body = ProgressRequestBody(
                contentType = media,
                contentLength = info.second,
                inputStream = input,
                callback = callback,
            )
            // The display name from queryFileInfo becomes the part's filename.
            val part = MultipartBody.Part.createFormData("file", info.first, body)
            // Closed here too when the call fails before the body is written.
            try { api.upload(part).requireData() } finally { input.close() }
        }

    // Display name and size of the picked file, with fallbacks when unknown
    private fun queryFileInfo(uri: Uri): Pair<String, Long> {
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return Pair("upload", 0L)
            val nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE)
            // If either column is missing, only that value falls back to its default.
            val name = if (nameIdx >= 0) cursor.getString(nameIdx) else "upload"
            val size = if (sizeIdx >= 0) cursor.getLong(sizeIdx) else 0L
            return Pair(name, size)
        }
        // When query returns no cursor at all, the same defaults are returned.
        return Pair("upload", 0L)
    }
}
