/*
 * Emits one lazy-list row per playlist entry, keyed by slug and paired with that slug's watch
 * progress; tapping a row queues playback from its index, then calls the caller's handler.
 */
package app.playlist2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.media.PlaylistItemCard
import com.cylelia.data.api.PlaylistItemViewDto
import com.cylelia.data.db.entities.WatchProgressEntity

fun LazyListScope.playlistItemContent(
    items: List<PlaylistItemViewDto>,
    watchProgress: MutableState<Map<String, WatchProgressEntity>>,
    viewModel: PlaylistPlayerViewModel,
    onItemClick: (PlaylistItemViewDto, String) -> Unit,
    playlistSlug: String,
) {
    // Slug keys must be unique in the list, since Compose throws on a duplicate key.
    itemsIndexed(
        items = items,
        key = { _, it -> it.slug },
    ) { index, item ->
        val progress = watchProgress.value[item.slug]
        // The click lambda is rebuilt only when one of these keys changes.
        val onClick = remember(viewModel, index, onItemClick, item, playlistSlug) {
            {
                // Runs first so the pending queue is set before the caller's handler runs.
                viewModel.startPlaybackAt(index)
                onItemClick(item, playlistSlug)
            }
        }
        PlaylistItemCard(
            item = item,
            progress = progress,
            onClick = onClick,
        )
    }
}
