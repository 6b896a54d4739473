// Stand-in for w.w_2: the R8 name of foundation's internal BoxWithConstraintsScopeImpl: a = its density,
// b = its constraints, b() = its maxHeight as a Dp value (infinite when unbounded).
package w

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class w_2(@JvmField val a: Density, val b: Constraints) {
    fun b(): Float = if (b.hasBoundedHeight) with(a) { b.maxHeight.toDp().value } else Float.POSITIVE_INFINITY
}
