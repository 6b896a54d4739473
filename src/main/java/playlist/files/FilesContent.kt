package playlist.files

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/**
 * The file manager's dialog button labels (NavigationContent 5-8): [h] confirms a rename, [d] confirms a delete
 * (delete_confirm), [e] and [b] dismiss the delete and rename dialogs.
 */
object FilesContent {
    private val rename: @Composable RowScope.() -> Unit = { Text("Rename") }
    private val delete: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_delete_confirm)) }
    private val cancel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }

    @JvmField val h: ComposableLambda = composableLambdaInstance(-2300, false, rename)
    @JvmField val d: ComposableLambda = composableLambdaInstance(-2301, false, delete)
    @JvmField val e: ComposableLambda = composableLambdaInstance(-2302, false, cancel)
    @JvmField val b: ComposableLambda = composableLambdaInstance(-2303, false, cancel)
}
