package app.earnings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Folder
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the dashboard's "My files" and "Playlists" cards. */
object CreatorIcons {
    val files: ImageVector get() = Icons.Filled.Folder
    val playlists: ImageVector get() = Icons.AutoMirrored.Filled.PlaylistPlay
}
