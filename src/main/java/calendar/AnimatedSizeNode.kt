package calendar

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import d0.p_2
import B0.y_2
/**
 * Layout node that measures its content, passes the measured size and the constraints
 * to [measureBlock] and hands the resulting bounds and target to [animationState].
 * During lookahead this only happens on the first pass.
 */
private class AnimatedSizeNode : p_2(), y_2 {
    lateinit var animationState: AnimatedSizeState
    lateinit var measureBlock: (IntSize, Constraints) -> Pair<SizeBounds, Any?>
    lateinit var animationSpec: FiniteAnimationSpec<*>
    private var measured: Boolean = false

    override fun a(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.D(constraints)
        // When this is true, bounds are recomputed only until [measured] records such a pass.
        val changing = measureScope.Y()
        if (!changing || !measured) {
            // Recompute bounds and target from the measured size.
            val newSize = android.support.v4.media.session.b_2.b(placeable.b, placeable.c)
            val result = measureBlock.invoke(newSize, constraints)
            val bounds = result.first
            // Unchanged bounds write no state, so neither snap nor target changes.
            if (animationState.currentBounds() != bounds) {
                animationState.boundsState.value = bounds
                val target = result.second
                val snapToTarget = { animationState.snapTo(target) }
                val mutex = animationState.updateMutex.mutex
                // Snap only if nothing else holds the mutex; otherwise just record the target.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        snapToTarget()
                    } finally {
                        mutex.unlock()
                    }
                }
                // When another holder has the mutex, the target is handed over through setTarget
                // instead of snapping.
                if (!locked) animationState.setTarget(target)
            }
        }
        // Stays true once such a pass ran, until C0 resets it.
        measured = measureScope.Y() || measured
        return measureScope.x(
            placeable.b,
            placeable.c,
            u4.u_2.b
        ) { placeable.place(0, 0) }
    }

    override fun C0() {
        // Forget the lookahead pass so the next measure recomputes the bounds.
        measured = false
    }
}
