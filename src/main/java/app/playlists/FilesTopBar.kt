package app.playlists

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The file manager's top bar pieces (DownloadScreenLambda case 10 draws that bar: back button "files_back", view
 * toggle "files_view_toggle"): [title] is its title slot, as the compiled bar calls it (composer, changed).
 */
object FilesTopBar {
    val title: Function2<Composer, Int, Unit> = Title()

    private class Title : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
        private val content: @Composable () -> Unit = { Text("Files") }
    }
}
