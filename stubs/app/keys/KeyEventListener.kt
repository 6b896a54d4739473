// Stand-in for app.keys.KeyEventListener: Compose's KeyInputModifierNode as the copied code calls it, with the
// android KeyEvent; the Compose callbacks hand on to those.
package app.keys

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface KeyEventListener : KeyInputModifierNode {
    fun onKeyEvent(event: KeyEvent): Boolean

    fun onPreKeyEvent(event: KeyEvent): Boolean

    override fun onKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)
}
