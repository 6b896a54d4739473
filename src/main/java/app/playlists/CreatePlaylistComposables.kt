package app.playlists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Contents of the create-playlist dialog. */
object CreatePlaylistComposables {
    /** The confirm button's label, as the compiled button slot calls it (scope, composer, changed). */
    val confirmContent: Function3<RowScope, Composer, Int, Unit> = ConfirmLabel()

    private class ConfirmLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
        private val content: @Composable (RowScope) -> Unit = { Text(stringResource(R.string.playlists_create)) }
    }
}
