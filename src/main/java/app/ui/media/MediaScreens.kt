package app.ui.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposableCalls

/** The media screens as navigation's RouteContentLambda calls them: with an explicit composer. */
object MediaScreens {
    @JvmStatic
    fun ImageErrorState(onClose: () -> Any?, onRetry: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ImageErrorState({ onClose() }, { onRetry() }) }
        ComposableCalls.invoke(body, composer, changed)
    }
}
