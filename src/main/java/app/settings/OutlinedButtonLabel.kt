/*
 * Turns a string resource id into a label for a three-argument function object, casting the
 * composer and flag at call time. invoke either calls composer.L() or passes the resolved string
 * and field l of composer.k(U4_2.a) to L4_2.b, and returns Unit.
 */
package app.settings

import N.L4_2
import N.U4_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

/**
 * Shows the labelRes string with the l style from Typography. The SettingsCardContent headings use h
 * instead.
 */
class OutlinedButtonLabel(val labelRes: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changedArg: Any?): Any {
        val composer = composer as Composer
        val changed = (changedArg as Number).toInt()
        // Changed 0x10 masks to 16 and lets composer.x() decide; 0x01 or 0x11 mask to 1 or 17, so
        // L4_2.b runs.
        if (changed and 0x11 == 16 && composer.x()) {
            composer.L()
        } else {
            L4_2.b(
                t0.c_2.K0(labelRes, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer.k(U4_2.a).l,
                composer,
                0,
                0,
                65534
            )
        }
        return Unit
    }
}
