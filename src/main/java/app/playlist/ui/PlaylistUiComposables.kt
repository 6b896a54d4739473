/*
 * Holds a fixed OK label as a three-argument function, so callers can invoke it with a row scope,
 * a composer and change flags.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Fixed pieces of the register screen: [buttonContent] labels the date picker's confirm button. */
object PlaylistUiComposables {
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = OkLabel()

    private class OkLabel : Function3<RowScope, Composer, Int, Unit> {
        // Forwards all three arguments, together with the label lambda, to
        // runtime.ComposableCalls.invoke.
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
        private val content: @Composable (RowScope) -> Unit = { Text(stringResource(R.string.action_ok)) }
    }
}
