/*
 * Fills the You tab's lazy list with two items, and each item collects the view model's recent
 * flows on its own. The first item shows a heading and a horizontal row of recent creators, but
 * only when there are any. The second lists the recent files under a header, shows the history
 * icon when both lists are empty, and always ends with the history hint. RecentItemContent draws
 * the rows, in mode 0 for creators and mode 1 for files, through ComposableCalls with the current
 * composer.
 */
package app.you

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recent.RecentHistoryViewModel
import app.recent.RecentItemContent
import app.recent.RecentSectionLambda
import app.util.HistoryIcon
import com.cylelia.R
import runtime.ComposableCalls

/**
 * The YOU list (HomeCardContent mode 1): a row of recent creators, the recent files, the empty state when both are
 * empty, and the history hint. [onOpenCreator] opens a creator and [onOpenFile] a file (each takes the row's entity);
 * removal goes through the view model.
 */
@Suppress("UNCHECKED_CAST")
class YouListContent(
    val text: MutableState<String>,
    val onOpenCreator: (String) -> Unit,
    val viewModel: RecentHistoryViewModel,
    val inputState: MutableState<String>,
    val onOpenFile: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val creators by viewModel.recentCreators.collectAsState()
            if (creators.isNotEmpty()) {
                Text(stringResource(R.string.you_recent_creators), Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall)
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each row slot hands its index to RecentItemContent together with the whole
                    // creator list.
                    items(creators.size) { ComposableCalls.invoke(RecentItemContent(creators, onOpenCreator as (Any?) -> Any?, viewModel, 0), this, it, currentComposer, 0) }
                }
            }
        }
        scope.item {
            // This item collects the creators again because it needs them for the empty check and
            // shares no state with the first item.
            val creators by viewModel.recentCreators.collectAsState()
            val files by viewModel.recentFiles.collectAsState()
            if (files.isNotEmpty()) {
                ComposableCalls.invoke(RecentSectionLambda.recentFilesHeader, this, currentComposer, 0)
                val rows = RecentItemContent(files, onOpenFile as (Any?) -> Any?, viewModel, 1)
                // The files are drawn inside this one lazy item in a plain loop, so they are
                // composed together rather than one by one like the creators.
                for (index in files.indices) ComposableCalls.invoke(rows, this, index, currentComposer, 0)
            }
            if (creators.isEmpty() && files.isEmpty()) HistoryIcon(Modifier.fillMaxWidth().padding(32.dp))
            ComposableCalls.invoke(RecentSectionLambda.historyHint, this, currentComposer, 0)
        }
    }
}
