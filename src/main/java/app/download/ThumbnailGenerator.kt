package app.download

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import java.io.File

/** Writes a small JPEG preview next to a vault file (images and videos); null for other types. */
class ThumbnailGenerator {
    fun createThumbnail(file: File, mimeType: String): String? {
        val size = Size(320, 320)
        val bitmap: Bitmap = when {
            mimeType.startsWith("image/") -> ThumbnailUtils.createImageThumbnail(file, size, null)
            mimeType.startsWith("video/") -> ThumbnailUtils.createVideoThumbnail(file, size, null)
            else -> return null
        }
        val out = File(file.parentFile, file.name + ".thumb.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }
}
