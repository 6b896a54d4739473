// Stand-in for y2.r_2: the R8 name of Coil's AsyncImageKt; b(model, contentDescription, modifier, …, composer,
// changed, defaults) = AsyncImage(model, contentDescription, modifier) with an explicit composer;
// e(scope, …, composer, changed) = SubcomposeAsyncImageContent(scope) with its defaults.
package y2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import runtime.ComposableCalls

object r_2 {
    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = ComposableCalls.invoke(body, composer, changed)

    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, unused: Any?, composer: Composer, changed: Int, defaults: Int) =
        show(composer, changed) { AsyncImage(model, contentDescription, modifier, contentScale = ContentScale.Crop) }

    @JvmStatic
    fun e(scope: SubcomposeAsyncImageScope, modifier: Any?, painter: Any?, contentDescription: Any?, alignment: Any?, contentScale: Any?,
          alpha: Float, colorFilter: Any?, clipToBounds: Boolean, composer: Composer, changed: Int) =
        show(composer, changed) { scope.SubcomposeAsyncImageContent() }
}
