// Stand-in for d2.a_2: an R8-merged class; b(x, y) = CornerRadius(x, y) as its packed long.
package d2

import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
