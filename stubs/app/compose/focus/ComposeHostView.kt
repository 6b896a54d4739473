// Stand-in for app.compose.focus.ComposeHostView: androidx.compose.ui.platform.ComposeView taking its content as a
// composable-lambda holder (the root ModifierHolder of MainActivity) instead of a @Composable lambda.
package app.compose.focus

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ComposeHostView(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<Any?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.let { runtime.ComposableCalls.invoke(it, currentComposer, 0) }
    }

    fun setContent(content: Any) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }
}
