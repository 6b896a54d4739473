package app.playlist.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AudioFile
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon SourceBadge shows for each media kind when an item has no thumbnail. */
object MediaIcons {
    val Video: ImageVector = Icons.Filled.Movie
    val Audio: ImageVector = Icons.Filled.AudioFile
    val Image: ImageVector = Icons.Filled.Image
    val File: ImageVector = Icons.Filled.InsertDriveFile
}
