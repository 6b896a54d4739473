// Stand-in for d2.a_2: an R8-merged class; b(x, y) = CornerRadius(x, y) as its packed long; e(text, modifier, composer,
// changed, defaults) = a section header (the text in titleMedium).
package d2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    @JvmStatic
    fun e(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        runtime.ComposableCalls.invoke(@Composable { Text(text, modifier, style = MaterialTheme.typography.titleMedium) }, composer, changed)
}
