// Stand-in for s5.d_2: an R8-merged class; d0() is an icon getter (Icons.Filled.Add, beside "Add files").
package s5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic
    fun d0(): ImageVector = Icons.Filled.Add
}
