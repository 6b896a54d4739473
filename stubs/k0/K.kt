// Stand-in for k0.K: the R8 name of ColorKt; d(argb) = Color(argb), as R8 code keeps it: the raw colour value;
// a = RectangleShape (R8 merged it in).
package k0

import androidx.compose.ui.graphics.Color

object K {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
