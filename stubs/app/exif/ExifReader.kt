// Stand-in for app.exif.ExifReader: R8's androidx ExifInterface over a stream, handed on; orientation() is its
// TAG_ORIENTATION (1 = normal when absent).
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
