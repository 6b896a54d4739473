// Stand-in for material.ColorLocals: another name for material3 ColorSchemeKt; LocalColors = LocalColorScheme
// (N.v0_2.a, which reads it from the material theme).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ColorLocals {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<ColorScheme> = N.v0_2.a
}
