// Stand-in for N.v2_2: an R8 name of material3's menu defaults; a = the menu's vertical margin to the window
// edges (48.dp, as material3's MenuVerticalMargin).
package N

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object v2_2 {
    val a: Dp = 48.dp
}
