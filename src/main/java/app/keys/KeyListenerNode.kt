package app.keys

import android.view.KeyEvent
import androidx.compose.ui.Modifier.Node
/**
 * Forwards key events to optional handlers; with no handler set, the event is reported as
 * unhandled.
 */
class KeyListenerNode : Node(), KeyEventListener {
    var onKeyDownHandler: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyUpHandler: ((KeyEventWrapper) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyDownHandler?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onKeyUpHandler?.invoke(KeyEventWrapper(event)) ?: false
    }
}
