package app.events

import androidx.compose.runtime.Composable

/** ActionInvoker case 2's composable. Nothing in the tree shows what it draws, so it draws nothing. */
object EventHandlers {
    @JvmStatic
    @Composable
    fun handleEvent(action: () -> Unit) {
    }
}
