package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps without reacting to them
suspend fun PointerInputScope.playerResetCollector() {
        // This never returns normally and runs until the pointer input is cancelled.
        detectTapGestures(onTap = { })
}
