// Stand-in for app.imagedecode.BitmapDecoder: R8's Coil BitmapFactoryDecoder (its image source, options and EXIF
// policy; Coil's own ExifOrientationPolicy is handed on).
package app.imagedecode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.imagesize.TargetSize
import coil.decode.ExifOrientationPolicy
import coil.size.Scale
import okio.BufferedSource

class BitmapDecoder(val source: Source, val options: Options, val exifPolicy: ExifOrientationPolicy) {
    interface Source {
        fun source(): BufferedSource

        fun metadata(): Any?
    }

    class Options(
        val context: Context,
        val config: Bitmap.Config?,
        val colorSpace: ColorSpace?,
        val size: TargetSize,
        val scale: Scale,
        val allowInexactSize: Boolean,
        val allowRgb565: Boolean,
        val premultiplied: Boolean,
    )
}
