// Stand-in for app.imagedecode.DecodePaints: the filtered Paint Coil's decoder draws transformed bitmaps with.
package app.imagedecode

import android.graphics.Paint

object DecodePaints {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
