package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The episode-range chip's label (PlaylistItemRenderer's last kind): the range as "first–last". */
class LabelContent(val range: IntRange, val kind: Int) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = { Text("${range.first}–${range.last}") }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        runtime.ComposableCalls.invoke(content, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
