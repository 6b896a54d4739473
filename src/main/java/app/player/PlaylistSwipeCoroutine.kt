/*
 * Adds up vertical drag distance from each drag start and hands the total to SwipeThresholdAction
 * when the drag ends. The total is reset to 0 at every drag start.
 */
package app.player

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

suspend fun PointerInputScope.swipeToChangeItem(owner: PlayerViewModel, state: MutableState<PlaylistPaging>) {
    // 72 dp in pixels: at a density of 2.5 this is 180 px.
    val thresholdPx = density * 72
    val totalDrag = Ref.FloatRef()
    detectVerticalDragGestures(
        onDragStart = { totalDrag.element = 0f },
        onDragEnd = SwipeThresholdAction(totalDrag, thresholdPx, owner, state),
        onVerticalDrag = { _, dragAmount -> totalDrag.element += dragAmount },
    )
}
