// Stand-in for app.imagedecode.MimeTypes: R8's Coil list of MIME types whose EXIF data is read.
package app.imagedecode

object MimeTypes {
    @JvmField val supported: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
