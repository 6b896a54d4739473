// Stand-in for icons.ControlIcons: an icon getter; navigationIcon() = Icons.AutoMirrored.Filled.ArrowBack ("Back").
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object ControlIcons {
    @JvmStatic
    fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
