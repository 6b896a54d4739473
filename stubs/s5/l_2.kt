// Stand-in for s5.l_2: an R8-merged class; n(modifier, shape) = Modifier.clip, b(a, b) = a * b; A(name) is a
// merged helper of unknown origin that only RouteLambda kind 3 (never constructed) calls: it hands the name back.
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
}
