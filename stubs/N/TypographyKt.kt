// Stand-in for N.TypographyKt: readable alias of material3 TypographyKt; LocalTypography gives the theme typography
// as N.Typography (read from MaterialTheme.LocalMaterialTheme, where material3 1.5 keeps it).
package N

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object TypographyKt {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Typography> =
        compositionLocalWithComputedDefaultOf { Typography(MaterialTheme.LocalMaterialTheme.currentValue.typography) }
}
