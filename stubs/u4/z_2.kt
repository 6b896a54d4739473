// Stand-in for u4.z_2: an R8-merged class. d(...) is the app's pre-roll gate (preroll.PrerollGate) and c(message) the
// cover shown while it runs (preroll.SplashScreen), both called from PlayerScreen without a composer;
// w(message) throws IllegalArgumentException.
package u4

import android.app.Activity
import androidx.compose.runtime.Composable
import preroll.PrerollGate
import preroll.SplashScreen

object z_2 {
    @Composable
    @JvmStatic
    fun d(
        key1: String,
        key2: String?,
        done: Boolean,
        runPreroll: suspend (Activity) -> Unit,
        onDone: () -> Unit,
        start: () -> Unit,
    ) = PrerollGate(key1, key2, done, runPreroll, onDone, start)

    @Composable
    @JvmStatic
    fun c(message: String?) = SplashScreen(message)

    @JvmStatic
    fun w(message: String): Nothing = throw IllegalArgumentException(message)
}
