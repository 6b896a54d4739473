// Stand-in for k0.K: the R8 name of ColorKt; d(argb) = Color(argb), as R8 code keeps it: the raw colour value;
// a = RectangleShape (the default background shape R8 keeps beside it); B(rect) = toAndroidRect.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect

object K {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun B(rect: androidx.compose.ui.geometry.Rect): android.graphics.Rect = rect.toAndroidRect()
}
