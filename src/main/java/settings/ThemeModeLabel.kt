/*
 * Casts the second argument to a Composer, passes labelRes with it to t0.c_2.K0, and hands the
 * result and the composer to L4_2.b with fixed remaining arguments.
 */
package settings

import N.L4_2
import androidx.compose.runtime.Composer
/** The label of one theme-mode button: the string [labelRes]. */
class ThemeModeLabel(val labelRes: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changedArg: Any?): Any {
        val composer = composer as Composer
        L4_2.b(t0.c_2.K0(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        return Unit
    }
}
