// Stand-in for icons.buttonIcon: an icon getter left by R8; the creator profile's "Share profile" button shows it
// beside its label, so it is the material Share icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

val buttonIcon: ImageVector get() = Icons.Filled.Share
