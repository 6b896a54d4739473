/*
 * Bundles five unrelated callbacks behind one function: mode picks the handler, and first, second
 * and third hold what that handler needs. Mode 0 renames a file, mode 1 changes playback speed,
 * modes 2 and 3 forward to Ka.a and Uc.a and return their result, and any other mode fills a lazy
 * row with recent files. The secondary constructors fix the mode and place their arguments in the
 * slots that the branch casts them from.
 */
package playlist.files

import S4.u0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.data.remote.FileItem
import app.keys.KeyLambda
import app.player.PlayerController
import app.player.PlayerViewModel
import app.recent.RecentHistoryViewModel
import app.recent.RecentItemContent
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ka
import com.inmobi.media.Uc
import com.inmobi.media.pe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ViewLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Mode 4 reads onOpen from first, the view model from second and the item list from third,
     * hence the reordering.
     */
    constructor(
        items: MutableState<List<FileItem>>,
        onOpen: (FileItem) -> Unit,
        state: RecentHistoryViewModel,
    ) : this(4, onOpen, state, items)

    /**
     * Mode 1 reads the menu flag from second and the speed from third, so the last two arguments
     * swap slots.
     */
    constructor(
        viewModel: PlayerViewModel,
        selectedSpeed: MutableState<Float>,
        menuExpanded: MutableState<Boolean>,
    ) : this(1, viewModel, menuExpanded, selectedSpeed)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val newName: String = p1 as String
                val viewModel: PlaylistPickerViewModel = first as PlaylistPickerViewModel
                val file: FileItem = second as FileItem
                val renameDialog: MutableState<String?> = third as MutableState<String?>
                val fileId: String = file.id
                // A name made only of whitespace trims to empty and skips the rename, yet the
                // dialog still closes below.
                val trimmed: String = newName.trim()
                if (trimmed.isNotEmpty()) {
                    // Rename the item locally first, retrying until the state update wins
                    while (true) {
                        val mutableUiState: MutableStateFlow<FileManagerUiState> = viewModel.mutableUiState
                        val value: FileManagerUiState = mutableUiState.value
                        val items: List<FileItem> = value.items
                        // Only entries whose id matches are copied with the new name; all others
                        // keep their instance.
                        val destination: List<FileItem> = items.map { item ->
                            if (item is FileItem && item.id == fileId) item.copy(name = trimmed) else item
                        }
                        if (mutableUiState.compareAndSet(value, value.copy(items = destination))) {
                            break
                        }
                    }
                    // The server rename starts after the local update, runs in viewModelScope, and
                    // is not awaited here.
                    viewModel.viewModelScope.launch {
                        viewModel.renameOnServer(fileId, trimmed)
                    }
                }
                renameDialog.value = null
                return Unit
            }

            1 -> {
                // When the controller has no player, the speed is not applied, but the stored
                // speed and the menu flag still update.
                val rate: Float = p1 as Float
                val viewModel: PlayerViewModel = first as PlayerViewModel
                (
                        viewModel.controller).player?.setPlaybackSpeed(
                    rate
                )
                (third as MutableState<Float>).value = rate
                (second as MutableState<Boolean>).value = false
                return Unit
            }

            2 -> {
                return Ka.a(first as Ka?, second as String?, third as u0_2?, p1 as Throwable?)
            }

            3 -> {
                return Uc.a(first as Uc?, second as pe?, third as AdMetaInfo?, p1 as InMobiNative?)
            }

            else -> {
                // p1 must be a LazyListScope, and the items come from the MutableState's value at
                // the time this runs.
                val lazyRowScope: LazyListScope = p1 as LazyListScope
                val items: List<FileItem> = (third as MutableState<List<FileItem>>).value
                lazyRowScope.items(
                    count = items.size,
                    key = app.ui.IndexKeyLambda(KeyLambda(21), items, 10),
                    contentType = IndexAccessor(items, 8),
                    itemContent = Z.a_2(
                        -632812321,
                        RecentItemContent(
                            items,
                            first as (Any?) -> Any?,
                            second as RecentHistoryViewModel,
                            0
                        ),
                        true
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

        }
    }
}
