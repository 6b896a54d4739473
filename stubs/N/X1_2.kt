// Stand-in for N.X1_2: the R8 name of material3 FloatingActionButtonKt; a(onClick, modifier, …, content, composer,
// changed) = FloatingActionButton(onClick, modifier) { content() }; R8 dropped the defaults mask, so the
// zero/null arguments between (shape, colours, elevation) are left at their defaults.
package N

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposableCalls

object X1_2 {
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Modifier, unused: Boolean, shape: Any?, containerColor: Long, contentColor: Long,
          elevation: Any?, content: @Composable () -> Unit, composer: Composer, changed: Int) =
        show(composer, changed) { FloatingActionButton(onClick, modifier) { content() } }
}
