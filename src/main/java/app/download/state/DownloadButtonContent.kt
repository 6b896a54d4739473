package app.download.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Label of the confirm button on the Confirming state ([kind] 0): the wait in seconds, worded for playable files or not. */
class DownloadButtonContent(val kind: Int, val state: ConfirmingState, val playable: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
    private val content: @Composable (RowScope) -> Unit = {
        Text(stringResource(if (playable) R.string.download_wait_label_alt else R.string.download_wait_label, state.waitSeconds))
    }
}
