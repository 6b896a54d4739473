package app.recent

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.download.state.ActionBarContent
import com.cylelia.R

/** Top bar of the "You" tab: the title and, while there is history, the clear-all button. */
@Composable
fun RecentTopBar(viewModel: RecentHistoryViewModel, isEmpty: Boolean) {
    TopAppBar(
        title = { Text(stringResource(R.string.you_recent_files)) },
        actions = { ActionBarContent.clearAllButton(viewModel, isEmpty)(this) },
    )
}
