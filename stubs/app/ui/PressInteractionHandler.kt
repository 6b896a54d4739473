// Stand-in for app.ui.PressInteractionHandler: foundation's internal press handling for a clickable node
// (R8-placed name): emits a Press at offset, waits for the release, then emits Release or Cancel.
package app.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class PressInteractionHandler(
    private val scope: PressGestureScope,
    private val offset: Offset,
    private val source: MutableInteractionSource,
    private val node: BaseClickableNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val press = PressInteraction.Press(offset)
        source.emit(press)
        source.emit(if (scope.tryAwaitRelease()) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
