/*
 * Wraps four plain composable lambdas, the play and remove labels and their icons, as
 * ComposableLambda instances so they can be handed to slots that expect that type. The play label
 * is a fixed string, while the remove label is read from string resources.
 */
package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.cylelia.R

/** Texts and icons of the two items of a playlist item's overflow menu (play, remove). */
object MenuSingletons {
    private val play: @Composable () -> Unit = { Text("Play") }
    private val playIcon: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription = null) }
    private val remove: @Composable () -> Unit = { Text(stringResource(R.string.action_remove)) }
    private val removeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = null) }

    /**
     * Each wrapper is created with tracking turned off and has its own key, distinct from the
     * other three.
     */
    val playItemText: ComposableLambda = composableLambdaInstance(-1000, false, play)
    val playItemIcon: ComposableLambda = composableLambdaInstance(-1001, false, playIcon)
    val removeItemText: ComposableLambda = composableLambdaInstance(-1002, false, remove)
    val removeItemIcon: ComposableLambda = composableLambdaInstance(-1003, false, removeIcon)
}
