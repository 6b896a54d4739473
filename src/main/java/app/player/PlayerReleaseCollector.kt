package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Consumes taps without reacting to them
suspend fun PointerInputScope.playerReleaseCollector() {
        detectTapGestures(onTap = { })
}
