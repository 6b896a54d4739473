/*
 * Chooses the download button's label resource, listen when isSingle is true and watch otherwise,
 * and passes the looked-up string to L4_2.b. When changed masked with 0x11 equals 16 and x()
 * returns true, only L() runs.
 */
package app.download.state

import N.L4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.cylelia.R
/** Label of the download button. */
class ButtonLabelContent(val isSingle: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val label = if (isSingle) R.string.download_listen else R.string.download_watch
            val text = t0.c_2.K0(label, composer)
            L4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
