// Stand-in for v0.d_2: the R8 name of Compose's HistoricalChange; wraps the real one. a = uptimeMillis, c = position.
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange

class d_2(val change: HistoricalChange) {
    val a: Long get() = change.uptimeMillis
    val c: Offset get() = change.position
}
