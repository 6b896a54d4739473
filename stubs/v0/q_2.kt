// Stand-in for v0.q_2: the R8 name of Compose's PointerInputChange; wraps the real one. b = uptimeMillis,
// k = historical, l = position.
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class q_2(val change: PointerInputChange) {
    val b: Long get() = change.uptimeMillis
    val k: List<d_2>? get() = change.historical.map { d_2(it) }
    val l: Offset get() = change.position
}
