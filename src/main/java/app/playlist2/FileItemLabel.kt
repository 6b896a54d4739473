/*
 * Renders one line of text for a remote file, either its name or its media kind, as a composable
 * that can be called like a plain function of a Composer and a changed value.
 */
package app.playlist2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextOverflow
import app.media.MediaKind
import java.util.Locale

// mode 0 shows the file name, any other mode shows its media kind.
internal class FileItemLabel(
    private val item: app.data.remote.FileItem,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
    private val content: @Composable () -> Unit = { Content(currentComposer, 0) }
    @Composable
    fun Content(composer: Composer, changed: Int) {
        // The kind's name is lowercased with Locale.ROOT, so the text is the same on devices whose
        // locale changes letter casing.
        when (mode) {
            0 -> Text(text = item.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
            else -> Text(text = MediaKind.fromMimeType(item.mimeType).name.lowercase(Locale.ROOT))
        }
    }
}
