/*
 * Provides three shared composable content lambdas for the recent history section, chosen by mode:
 * 0 passes the you_clear_history string to L4_2.b, 1 passes the you_history_hint string with a
 * style and color read from the composer, and any other value shows a SectionHeader with the
 * you_recent_files string. The receiver argument is ignored, and every branch returns Unit.
 */
package app.recent

import N.L4_2
import N.U4_2
import N.v0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.ui.SectionHeader
import d0.n_2
import t0.c_2
import com.cylelia.R

internal class RecentSectionLambda(val mode: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        /**
         * Each mode has one shared instance here; building another with the same mode behaves
         * identically, since mode is the only state.
         */
        val clearHistoryText = RecentSectionLambda(0)
        val historyHint = RecentSectionLambda(1)
        val recentFilesHeader = RecentSectionLambda(2)
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    L4_2.b(
                        c_2.K0(R.string.you_clear_history, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip test as mode 0.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val text = c_2.K0(R.string.you_history_hint, composer)
                    // Style and color come from composer.k lookups on each render here, unlike
                    // mode 0, which passes null and zero defaults.
                    val style = composer.k(U4_2.a).l
                    val color = composer.k(v0_2.a).s
                    L4_2.b(
                        text, androidx.compose.foundation.layout.a_2.j(n_2.b, 16f, 4f), color, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    SectionHeader(
                        c_2.K0(R.string.you_recent_files, composer),
                        androidx.compose.foundation.layout.a_2.j(n_2.b, 16f, 8f),
                        composer,
                        48,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
