/*
 * Provides two fixed composable pieces as ordinary function objects, so callers holding a Composer
 * can invoke them directly. Each private class forwards its composer and change flags to a stored
 * composable through ComposableCalls.
 */
package app.downloads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Fixed dialog and bar pieces: [confirmContent] labels the vault delete confirm button, [backIcon] is the back icon. */
object DialogDescriptors {
    @JvmField
    val confirmContent: Function3<RowScope, Composer, Int, Unit> = ConfirmLabel()

    @JvmField
    val backIcon: Function2<Composer, Int, Unit> = BackIcon()

    private class ConfirmLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, scope, composer, changed)
        private val content: @Composable (RowScope) -> Unit = { Text(stringResource(R.string.action_delete_confirm)) }
    }

    private class BackIcon : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
        /**
         * The icon has a null content description, so the icon itself is not announced.
         */
        private val content: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
    }
}
