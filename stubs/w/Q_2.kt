// Stand-in for w.Q_2: the R8 name of PaddingValuesImpl(start, top, end, bottom), built from raw dp floats.
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun Q_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
