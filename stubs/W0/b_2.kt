// Stand-in for W0.b_2: the R8 name of Compose's androidx.compose.ui.unit.Density, with its R8 member h0 (a Dp
// rounded to pixels, roundToPx).
package W0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface b_2 : Density {
    fun Dp.h0(): Int = roundToPx()
}
