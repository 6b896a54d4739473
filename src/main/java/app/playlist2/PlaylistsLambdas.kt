package app.playlist2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Content lambdas of the playlists screen. */
object PlaylistsLambdas {
    /** The "New playlist" button's icon. */
    val newPlaylistContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.playlists_new))
    }
}
