/*
 * Supplies button labels as objects that take a RowScope, a Composer and change flags, with one
 * shared instance per kind held in the companion. Each kind picks a string resource: 0 exit; 1, 3
 * and 5 back; 2 retry in the theme's error colour; 4 create; any other kind cancel. invoke passes
 * the stored content lambda, together with the scope, composer and flags, to
 * ComposableCalls.invoke.
 */
package playlist.files

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

internal class TextButtonLabel(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    companion object {
        val LABEL_0 = TextButtonLabel(0)
        val LABEL_1 = TextButtonLabel(1)
        val LABEL_2 = TextButtonLabel(2)
        val LABEL_3 = TextButtonLabel(3)
        val LABEL_4 = TextButtonLabel(4)
        val LABEL_5 = TextButtonLabel(5)
        val LABEL_6 = TextButtonLabel(6)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
    private val content: @Composable (RowScope) -> Unit = { scope ->
        when (kind) {
            0 -> Text(stringResource(R.string.player_exit))
            1 -> Text(stringResource(R.string.action_back))
            2 -> Text(stringResource(R.string.download_retry), color = MaterialTheme.colorScheme.error)
            3 -> Text(stringResource(R.string.action_back))
            4 -> Text(stringResource(R.string.playlists_create))
            5 -> Text(stringResource(R.string.action_back))
            else -> Text(stringResource(R.string.playback_cancel))
        }
    }
}
