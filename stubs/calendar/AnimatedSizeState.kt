// Stand-in for calendar.AnimatedSizeState: the state an animated-size node updates (R8-placed name of a library
// class not in the tree): the current bounds, a snap, a pending target and the mutex that guards them; plain.
package calendar

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

class AnimatedSizeState {
    val boundsState = mutableStateOf<SizeBounds?>(null)

    val updateMutex = UpdateMutex()

    fun currentBounds(): SizeBounds? = boundsState.value

    fun snapTo(target: Any?) {
    }

    fun setTarget(target: Any?) {
    }

    class UpdateMutex {
        val mutex = Mutex()
    }
}
