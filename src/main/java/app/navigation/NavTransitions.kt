/*
 * Chooses navigation transitions by kind: even kinds 0 to 6 yield enter transitions and odd kinds
 * 1 to 7 yield exit transitions, none when forward and a fade otherwise.
 */
package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.inmobi.media.Ha
import com.inmobi.media.xi

class NavTransitions(
    val forward: Boolean,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Kinds outside 0 to 7 go to Ha.a.
        return when (kind) {
            0, 2, 4, 6 -> if (forward) EnterTransition.None else fadeIn()
            1, 3, 5, 7 -> if (forward) ExitTransition.None else fadeOut()
            else -> Ha.a(forward, scope as xi)
        }
    }
}
