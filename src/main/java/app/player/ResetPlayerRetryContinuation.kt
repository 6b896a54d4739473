/*
 * Same as resetPlayer: taps go to an empty handler until cancellation.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.resetPlayerRetry() {
        detectTapGestures(onTap = {})
    }
