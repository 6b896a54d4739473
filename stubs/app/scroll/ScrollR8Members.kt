// Stand-in for the R8 member the copied scroll node calls on Compose's Density: toPx(dp) = dp in pixels.
package app.scroll

import androidx.compose.ui.unit.Density

internal fun Density.toPx(dp: Float): Float = dp * density
