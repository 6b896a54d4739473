// Stand-in for app.scroll.ScrollingLogic: foundation's ScrollingLogic (R8-placed name): runs scroll blocks and
// hands each delta on to the scrollable state; plain where the copied node needs no more.
package app.scroll

import app.gesture.OverscrollEffect
import app.gesture.ScrollPriority
import app.nestedscroll.NestedScrollDispatcher

class ScrollingLogic(
    val scrollableState: ScrollableState,
    val overscrollEffect: OverscrollEffect?,
    val flingBehavior: FlingBehavior,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val dispatcher: NestedScrollDispatcher,
) {
    suspend fun scroll(priority: ScrollPriority, block: suspend Scope.() -> Unit) {
        Scope().block()
    }

    suspend fun onDragStopped(velocity: Long) {
    }

    suspend fun scrollBySemantics(offset: Long): Long = offset

    fun dispatchDelta(scope: Scope, delta: Long) {
        scope.scrollBy(delta)
    }

    class Scope {
        var consumed: Long = 0L
            private set

        fun scrollBy(delta: Long) {
            consumed = delta
        }

        fun scrollBy(delta: app.geometry.Offset) {
            consumed = delta.packed
        }
    }
}
