// Stand-in for androidx.compose.foundation.gestures.a_2: an R8-merged foundation class; c = the default fling
// decay curve (Android's spline-based decay).
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.FloatDecayAnimationSpec

object a_2 {
    @JvmField
    val c: FloatDecayAnimationSpec = androidx.compose.animation.core.FloatExponentialDecaySpec()
}
