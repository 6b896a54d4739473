// Stand-in for N.U4_2: R8 name of material3 TypographyKt; a = LocalTypography. material3 1.5 keeps the theme in
// MaterialTheme.LocalMaterialTheme, so a reads the typography from there.
package N

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object U4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.typography }
}
