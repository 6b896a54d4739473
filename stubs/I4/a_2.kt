// Stand-in for I4.a_2: an R8-merged class; T() is an icon getter (the audio note).
package I4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic
    fun T(): ImageVector = Icons.Default.MusicNote
}
