/*
 * Hosts Compose content in a view whose content, a ComposableHolder, is supplied after
 * construction; a composition is created only once content exists.
 */
package app.compose.focus

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import runtime.ComposableHolder

/** The activity's compose view: draws the composable-lambda holder given to [setContent]. */
class ComposeHostView(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<ComposableHolder?>(null)

    /**
     * Starts false, so attaching the view before setContent creates no empty composition.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        // Reading the state here makes a later setContent recompose with the new holder; while it
        // is null, nothing is drawn.
        content.value?.invoke(currentComposer, 0)
    }

    fun setContent(content: ComposableHolder) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        // If the view is already attached, compose now; otherwise the flag set above lets
        // attaching create the composition.
        if (isAttachedToWindow) createComposition()
    }
}
