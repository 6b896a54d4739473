// Stand-in for layout.Arrangements: another name for foundation-layout Arrangement; vertical = Arrangement.Center
// (the one call site centres a status text above its retry button).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val vertical: Arrangement.Vertical = Arrangement.Center
}
