// Stand-in for draw.DensityDefaults: Compose's default draw density (Density(1f)) under an R8-placed name.
package draw

import androidx.compose.ui.unit.Density

object DensityDefaults {
    @JvmField
    val Default: Density = Density(1f)
}
