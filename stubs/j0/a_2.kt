// Stand-in for j0.a_2: R8 name of Compose's CornerRadius accessors on the packed long; b = x, c = y.
package j0

import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic
    fun b(packed: Long): Float = CornerRadius(packed).x

    @JvmStatic
    fun c(packed: Long): Float = CornerRadius(packed).y
}
