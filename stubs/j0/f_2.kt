// Stand-in for j0.f_2: the R8 name of Compose's geometry SizeKt; c(size) = the packed size's minDimension.
package j0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun c(size: Long): Float = Size(size).minDimension
}
