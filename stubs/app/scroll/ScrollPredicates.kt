// Stand-in for app.scroll.ScrollPredicates: foundation's drag predicates (R8-placed name); canDrag accepts every
// change, as foundation's CanDragCalculation does for touch input.
package app.scroll

import app.pointer.PointerChange

object ScrollPredicates {
    @JvmField
    val canDrag: (PointerChange) -> Boolean = { true }
}
