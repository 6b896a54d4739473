/*
 * Forwards platform key events to optional Compose-style handlers: onKeyEvent goes to
 * onKeyDownHandler and onPreKeyEvent to onKeyUpHandler, each event wrapped as a Compose KeyEvent,
 * and a missing handler leaves the event unconsumed.
 */
package app.keys

import android.view.KeyEvent
import androidx.compose.ui.Modifier.Node
class KeyListenerNode : Node(), KeyEventListener {
    var onKeyDownHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null
    var onKeyUpHandler: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyDownHandler?.invoke(androidx.compose.ui.input.key.KeyEvent(event)) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onKeyUpHandler?.invoke(androidx.compose.ui.input.key.KeyEvent(event)) ?: false
    }
}
