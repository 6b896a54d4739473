/*
 * Acts as the click handler for one playlist item. For kind 0 it removes the item from the editor
 * state right away, then launches RemoveItemAction with the detail as it was before. For any other
 * kind it launches SetCoverCoroutine with the item's file id.
 */
package app.playlist2

import androidx.lifecycle.viewModelScope
import com.cylelia.data.api.PlaylistDetailDto
import com.cylelia.data.api.PlaylistItemViewDto
import kotlinx.coroutines.launch

/**
 * Click action around an item's file id: kind 0 removes the item, any other kind launches
 * [SetCoverCoroutine] for it.
 */
internal class RemoveOrSetCoverAction(
    private val viewModel: PlaylistViewModel,
    private val item: PlaylistItemViewDto,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // drop the item from the local state first, then launch the removal
                val fileId = item.fileId
                val state = viewModel.state
                // Read once, before the loop, so RemoveItemAction receives the detail as it was
                // before the filter.
                val prior = state.value.detail
                var new: PlaylistDetailDto? = null
                // Each pass rebuilds the detail from the latest state, and the loop retries if
                // another writer changed the state between the read and compareAndSet.
                do {
                    val old = state.value
                    val oldDetail = old.detail
                    new = if (oldDetail != null) {
                        val newItems = oldDetail.items.filter { it.fileId != fileId }
                        // The count drops by one whether or not an item matched, clamped at zero:
                        // 3 becomes 2, and 0 stays 0.
                        oldDetail.copy(itemCount = (oldDetail.itemCount - 1).coerceAtLeast(0), items = newItems)
                    } else {
                        null
                    }
                } while (!state.compareAndSet(old, old.copy(detail = new)))
                // The removal is launched only after the local state already excludes the item.
                viewModel.viewModelScope.launch {
                    RemoveItemAction(viewModel, fileId, prior).run()
                }
            }

            else -> {
                val fileId = item.fileId
                viewModel.viewModelScope.launch {
                    SetCoverCoroutine(viewModel, fileId).run()
                }
            }
        }
    }
}
