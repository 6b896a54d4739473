package ui.pointer

import android.view.MotionEvent

/**
 * Any kind value, including 0, forwards the event unchanged.
 */
class TouchEventForwarder(val kind: Int, val owner: TouchOwner) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // Both kinds hand the event to the owner's touch handler.
        when (kind) {
            0 -> owner.onTouchEvent(event)
            else -> owner.onTouchEvent(event)
        }
    }
}
