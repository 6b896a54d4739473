/*
 * Supplies the text of four settings action buttons as reusable function objects, one per integer
 * kind. invoke casts its arguments to RowScope, Composer and an Int flag. For the chosen kind it
 * resolves one string resource and passes it to L4_2.b, unless the flag test sends it to
 * composer.L(). Kinds 0, 1 and 2 pick the clear, open-system and clear-vault strings, and every
 * other kind, including 3, gets the cancel string.
 */
package app.settings

import N.L4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.cylelia.R
class SettingsButtonContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changedArg: Any?): Any {
        val changed = (changedArg as Number).toInt()
        val rowScope = rowScope as RowScope
        val composer = composer as Composer
        when (kind) {
            0 -> {
                // The calendar.L() path runs only when (changed and 0x11) equals 16 and composer.x()
                // returns true. For example, changed 0x10 gives 16 and may take it, while changed 0x11
                // gives 17 and always emits the text.
                if (changed and 0x11 != 16 || !composer.x()) {
                    // Unlike OutlinedButtonLabel, this call passes null where that class passes a
                    // field of composer.k(U4_2.a), and it ends with 131070 rather than 65534.
                    L4_2.b(t0.c_2.K0(R.string.settings_action_clear, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.L()
                }
            }
            1 -> {
                if (changed and 0x11 != 16 || !composer.x()) {
                    L4_2.b(t0.c_2.K0(R.string.settings_action_open_system, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.L()
                }
            }
            2 -> {
                if (changed and 0x11 != 16 || !composer.x()) {
                    L4_2.b(t0.c_2.K0(R.string.settings_action_clear_vault, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.L()
                }
            }
            else -> {
                if (changed and 0x11 != 16 || !composer.x()) {
                    L4_2.b(t0.c_2.K0(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.L()
                }
            }
        }
        return Unit
    }

    /**
     * There is one shared instance per kind; ActionFourth uses kind 3, which reaches the else
     * branch.
     */
    companion object {
        val ActionFirst = SettingsButtonContent(0)
        val ActionSecond = SettingsButtonContent(1)
        val ActionThird = SettingsButtonContent(2)
        val ActionFourth = SettingsButtonContent(3)
    }
}
