/*
 * Holds the download screen's fixed button labels as ready-made three-argument functions that a
 * button's content slot can call. Each Label forwards the row scope, composer and change flags to
 * a composable that resolves its string resource at composition time.
 */
package app.download.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Fixed button labels of the download screen. */
object DownloadScreenConstants {
    val doneContent = Label(R.string.vault_action_ok)
    val cancelContent = Label(R.string.vault_action_cancel)
    val retryContent = Label(R.string.download_action_retry)
    /**
     * Shows the same string as cancelContent.
     */
    val closeContent = Label(R.string.vault_action_cancel)
    val downloadContent = Label(R.string.download_action_download)
    val startContent = Label(R.string.download_action_start)

    /**
     * text is a string resource id, resolved with stringResource each time content runs.
     */
    class Label(private val text: Int) : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
        private val content: @Composable (RowScope) -> Unit = { Text(stringResource(text)) }
    }
}
