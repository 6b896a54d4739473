// Stand-in for app.scroll.ScrollBaseNode: foundation's DragGestureNode (R8-placed name), the base of the copied
// scrollable node: drag predicate, enabled flag, interaction source, orientation and the drag callbacks it
// declares.
package app.scroll

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatingNode
import app.pointer.PointerChange
import app.pointer.PointerEvent
import app.pointer.PointerEventPass
import app.semantics.DrawScope
import kotlinx.coroutines.CoroutineScope

abstract class ScrollBaseNode(
    private val canDragPredicate: (PointerChange) -> Boolean,
    var enabled: Boolean,
    var interactionSource: MutableInteractionSource?,
    var orientationValue: Orientation,
) : DelegatingNode() {
    open val consumesKeys: Boolean get() = true

    fun coroutineScope(): CoroutineScope = coroutineScope

    fun canDrag(change: PointerChange): Boolean = canDragPredicate(change)

    abstract fun onDragStarted(startedPosition: Long)

    abstract fun onDragStopped(velocity: Long)

    abstract fun canScrollFurther(): Boolean

    open fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
    }

    abstract fun drawKeyRange(scope: DrawScope)

    abstract suspend fun handleUserScroll(forEachDelta: suspend ((Long) -> Unit) -> Unit)
}
