// Stand-in for app.scroll.detectTaps / detectGestures: readable aliases of Compose's detectTapGestures.
package app.scroll

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTaps(onTap: (Offset) -> Unit) = detectTapGestures(onTap = onTap)

suspend fun PointerInputScope.detectGestures(onTap: (Offset) -> Unit) = detectTapGestures(onTap = onTap)
