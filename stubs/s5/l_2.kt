// Stand-in for s5.l_2: an R8-merged class; n(modifier, shape) = Modifier.clip, b(a, b) = a * b; A(name) is a
// merged helper of unknown origin that only RouteLambda kind 3 (never constructed) calls: it hands the name back;
// a(size, modifier, composer, changed) is the app logo (app.ui.AppLogo) size dp tall, called with an explicit composer; a(size, modifier) is the same called without one; s() = the app name.
package s5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object l_2 {
    @JvmStatic
    fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun b(a: Float, b: Float): Float = a * b

    @JvmStatic
    fun A(name: String): String = name

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(size: Float, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val logo: @androidx.compose.runtime.Composable () -> Unit = { app.ui.AppLogo(androidx.compose.ui.unit.Dp(size), modifier ?: Modifier) }
        (logo as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun a(size: Int, modifier: Modifier?) = app.ui.AppLogo(androidx.compose.ui.unit.Dp(size.toFloat()), modifier ?: Modifier)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun s(): String = androidx.compose.ui.res.stringResource(com.cylelia.R.string.app_name)
}
