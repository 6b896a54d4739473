// Stand-in for Compose's PointerInputChange as app.pointer.PointerEvent carries it: consumed flag and scroll delta.
package app.pointer

import app.geometry.Offset

class PointerChange(val scrollDelta: Offset) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
