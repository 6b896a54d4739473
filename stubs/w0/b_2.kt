// Stand-in for w0.b_2: the R8 name of Compose's VelocityTracker1D; hands on to the real one. a(value, time) =
// addDataPoint; d is the sample buffer and e its index: setting e to 0 resets the real tracker.
package w0

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class b_2 {
    val tracker = VelocityTracker1D(false)
    val d: Array<Any?> = arrayOfNulls(20)
    var e: Int = 0
        set(value) {
            field = value
            if (value == 0) tracker.resetTracking()
        }

    fun a(dataPoint: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, dataPoint)
}
