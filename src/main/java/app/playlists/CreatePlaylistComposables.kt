package app.playlists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Contents of the create-playlist dialog. */
object CreatePlaylistComposables {
    /** The confirm button's label. */
    val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.playlists_create)) }
}
