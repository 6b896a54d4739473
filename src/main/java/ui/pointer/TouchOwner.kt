package ui.pointer

import android.view.MotionEvent

/**
 * Receives the touch events a TouchEventForwarder passes on.
 */
fun interface TouchOwner {
    fun onTouchEvent(event: MotionEvent)
}
