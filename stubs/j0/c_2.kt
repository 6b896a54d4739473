// Stand-in for j0.c_2: the R8 name of Compose's Offset; e = x, f = y.
package j0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun e(offset: Offset): Float = offset.x

    @JvmStatic
    fun f(offset: Offset): Float = offset.y
}
