package app.playlist2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A move button's click in EditableItemCardContent (variant 0 up, 1 down): a haptic tick, then [onMove], as PlaylistItemRow does. */
class HapticMoveClick(val onMove: () -> Unit, val haptics: HapticFeedback, val variant: Int) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onMove()
    }
}
