/*
 * Composable body for a w_2 scope that works out a size in Dp and passes it to s5.l_2.a. It reads
 * scope.b as Constraints. When Constraints.d holds, Constraints.h of it is converted through
 * scope.a.N; otherwise the bound is infinite. scope.b() supplies a second size, and the smaller of
 * the two is used. Both kinds run the same steps, and the companion keeps one shared instance per
 * kind.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import w.w_2

class ConstrainedBoxContent(@JvmField val kind: Int) : G4.f_2 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = p0 as w_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Bits 1 and 2 of changed describe the scope. If the caller left both at 0,
                // composer.f(scope) fills in 4 when it returns true and 2 otherwise.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                // Mask 0x13 covers bits 0, 1 and 4. A result of 18 means bits 1 and 4 are set and
                // bit 0 is clear; in that case, if composer.x() also returns true, composer.L()
                // runs instead of the body.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val constraints = scope.b
                    val boundedSize = if (Constraints.d(constraints)) {
                        val maxPx = Constraints.h(constraints)
                        scope.a.N(maxPx)
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val boundedDp = androidx.compose.ui.unit.Dp(boundedSize)
                    val availableSize = scope.b()
                    val availableDp = androidx.compose.ui.unit.Dp(availableSize)
                    // Passes the smaller Dp on, and boundedDp on a tie. For example, a bound of
                    // 200 and an available size of 120 give 120. An infinite bound always yields
                    // availableDp.
                    s5.l_2.a((if (boundedDp.compareTo(availableDp) > 0) availableDp else boundedDp).b, null, composer, 0)
                }
                return Unit
            }
            else -> {
                val scope = p0 as w_2
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val constraints = scope.b
                    val boundedSize = if (Constraints.d(constraints)) {
                        val maxPx = Constraints.h(constraints)
                        scope.a.N(maxPx)
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val boundedDp = androidx.compose.ui.unit.Dp(boundedSize)
                    val availableSize = scope.b()
                    val availableDp = androidx.compose.ui.unit.Dp(availableSize)
                    s5.l_2.a((if (boundedDp.compareTo(availableDp) > 0) availableDp else boundedDp).b, null, composer, 0)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val first = ConstrainedBoxContent(0)

        @JvmField
        val second = ConstrainedBoxContent(1)
    }
}
