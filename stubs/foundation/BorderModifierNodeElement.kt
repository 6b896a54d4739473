// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (internal to the library, built with a raw
// float width): BorderModifierNodeElement(width, brush, shape) = Modifier.border(width.dp, brush, shape).
package foundation

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
