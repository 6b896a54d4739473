// Stand-in for app.imageutil.SizeMath: R8's Coil toPx(dimension, scale); a pixel dimension stays as it is.
package app.imageutil

import coil.size.Scale

object SizeMath {
    @JvmStatic
    fun toPx(dimension: Int, scale: Scale): Int = dimension
}
