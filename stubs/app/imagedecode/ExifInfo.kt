// Stand-in for app.imagedecode.ExifInfo: R8's Coil ExifData (mirrored, rotation degrees).
package app.imagedecode

class ExifInfo(val flipped: Boolean, val rotation: Int) {
    companion object {
        @JvmField val NONE = ExifInfo(false, 0)
    }
}
