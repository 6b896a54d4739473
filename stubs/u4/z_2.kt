// Stand-in for u4.z_2: an R8-merged class. d(...) is the app's pre-roll gate (preroll.PrerollGate) and c(message) the
// cover shown while it runs (preroll.SplashScreen), both called from PlayerScreen without a composer;
// w(message) throws IllegalArgumentException; a(...) = LazyColumn and b(...) = LazyRow with an explicit composer
// (modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content).
package u4

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

    @JvmStatic
    fun a(modifier: Modifier, state: Any?, padding: PaddingValues, reverse: Boolean, arrangement: Arrangement.Vertical, alignment: Any?,
          fling: Any?, scrollEnabled: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        runtime.ComposableCalls.invoke(@Composable { LazyColumn(modifier, contentPadding = padding, verticalArrangement = arrangement) { content(this) } }, composer, changed)

    @JvmStatic
    fun b(modifier: Modifier, state: Any?, padding: PaddingValues, reverse: Boolean, arrangement: Arrangement.Horizontal, alignment: Any?,
          fling: Any?, scrollEnabled: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        runtime.ComposableCalls.invoke(@Composable { LazyRow(modifier, contentPadding = padding, horizontalArrangement = arrangement) { content(this) } }, composer, changed)
}
