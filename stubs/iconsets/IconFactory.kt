// Stand-in for iconsets.IconFactory: an icon getter; closeIcon() = Icons.Filled.Close ("Close").
package iconsets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object IconFactory {
    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close
}
