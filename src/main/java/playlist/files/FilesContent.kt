/*
 * Supplies the text of the file manager's dialog buttons as composable lambdas with a RowScope
 * receiver, which is the form that button content takes.
 */
package playlist.files

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** The file manager's dialog button labels (NavigationContent 5-8; [deleteConfirmLabel] is the "delete_confirm" button's). */
object FilesContent {
    @JvmField val renameOkLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
    @JvmField val deleteConfirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_delete_confirm)) }
    /**
     * Both cancel buttons show the same action_cancel string but are kept as two separate lambdas,
     * one per dialog.
     */
    @JvmField val renameCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
    @JvmField val deleteCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
}
