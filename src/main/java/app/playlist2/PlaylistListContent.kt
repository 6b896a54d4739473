/*
 * Builds the playlist screen as a lazy list: one header row holding the whole screen content,
 * then, when there are at least two entries, a divider and one row per entry from
 * playlistItemContent, fed with u4.l_2.K(items).
 */
package app.playlist2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.playlist.ui.PlaylistScreenContent
import com.cylelia.data.api.PlaylistItemViewDto
import com.cylelia.data.db.entities.WatchProgressEntity

fun LazyListScope.playlistListContent(
    items: List<PlaylistItemViewDto>,
    watchProgress: MutableState<Map<String, WatchProgressEntity>>,
    viewModel: PlaylistPlayerViewModel,
    onItemClick: (PlaylistItemViewDto, String) -> Unit,
    playlistSlug: String,
) {
    item {
        PlaylistScreenContent(
            items = items,
            watchProgress = watchProgress,
            viewModel = viewModel,
            onItemClick = onItemClick,
            playlistSlug = playlistSlug,
        )
    }
    // With zero or one item, only the header is emitted; no divider and no separate item rows.
    if (items.size > 1) {
        item {
            HeaderDivider()
        }
        // Shares the header's watchProgress, viewModel and onItemClick, so taps in either part go
        // through the same playback path.
        playlistItemContent(
            items = u4.l_2.K(items),
            watchProgress = watchProgress,
            viewModel = viewModel,
            onItemClick = onItemClick,
            playlistSlug = playlistSlug,
        )
    }
}
