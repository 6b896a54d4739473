// Stand-in for A5.b_2: an R8-merged class; I() and z() are icon getters (Icons.Filled.PlayArrow for the
// next/retry buttons, Icons.Filled.Visibility for "Show"), read from their call sites.
package A5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.PlayArrow

    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Visibility
}
