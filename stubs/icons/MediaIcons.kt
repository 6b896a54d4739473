// Stand-in for icons.MediaIcons: an icon getter; optionsIcon() = Icons.Filled.MoreVert ("More options").
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    @JvmStatic
    fun optionsIcon(): ImageVector = Icons.Filled.MoreVert
}
