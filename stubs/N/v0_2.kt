// Stand-in for N.v0_2: R8 name of material3 ColorSchemeKt; a = LocalColorScheme. material3 1.5 keeps the theme in
// MaterialTheme.LocalMaterialTheme, so a reads the colour scheme from there.
package N

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object v0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.colorScheme }
}
