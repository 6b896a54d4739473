/*
 * Draws text through L4_2.b: variant 0 adds an a_2.i modifier with 12f plus a style and color
 * looked up through the composer, while every other variant passes none of these.
 */
package app.earnings

import N.L4_2
import N.U4_2
import N.v0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import d0.n_2

/** Shows [text]; variant 0 as padded card content, any other variant as button content. */
class TextLambda(
    val text: String,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // composer.L() replaces drawing only when changed masked with 0x11 equals 16 and
                // composer.x() holds; 16 or 20 can reach that check, 17 never does.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(n_2.b, 12f)
                    val style = composer.k(U4_2.a).l
                    val color = composer.k(v0_2.a).w
                    L4_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                        65528)
                }
                Unit
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Same change-bit test as variant 0; here modifier and style are null and
                    // color is 0L.
                    L4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                }
                Unit
            }
        }
    }
}
