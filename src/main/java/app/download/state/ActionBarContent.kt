/*
 * Defines a composable slot for top app bar actions, plus two factories that build one. The first
 * shows a wait label formatted with a seconds count. The second shows an error-colored "Clear all"
 * text button that calls clearAll on the given view model, and renders nothing while the list is
 * empty.
 */
package app.download.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.recent.RecentHistoryViewModel
import com.cylelia.R

fun interface ActionBarContent {
    @Composable
    operator fun invoke(scope: RowScope)

    companion object {
        // Chooses one of two string resources by useAlternateLabel; either one receives
        // waitSeconds as its format argument, and the row scope is ignored.
        fun waitLabel(
            waitSeconds: kotlin.Int,
            useAlternateLabel: Boolean,
        ): ActionBarContent = ActionBarContent { _ ->
            Text(
                text = stringResource(if (useAlternateLabel) R.string.download_wait_label_alt else R.string.download_wait_label, waitSeconds),
            )
        }

        /**
         * Кнопка «очистить всё» в TopAppBar; не показывается, когда [isEmpty].
         */
        fun clearAllButton(
            viewModel: RecentHistoryViewModel,
            isEmpty: Boolean,
        ): ActionBarContent {
            return ActionBarContent { _ ->
                if (!isEmpty) {
                    TextButton(
                        onClick = viewModel::clearAll,
                        modifier = Modifier.testTag("you_clear_all")) {
                        Text(
                            text = "Clear all",
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}
