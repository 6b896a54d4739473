/*
 * Packs four click handlers into one Function0. kind picks the handler, and the untyped fields
 * owner, first, second and third are cast to what that handler needs, so a mismatched field throws
 * ClassCastException on click. The secondary constructors fix kind at 2 or 3, while kinds 0 and 1
 * go through the primary constructor.
 */
package app.download.state

import android.app.Activity
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.viewModelScope
import app.data.remote.FileItem
import app.playlist2.PlaylistPlayerViewModel
import com.cylelia.data.api.PlaylistItemViewDto
import kotlinx.coroutines.launch
import playlist.files.DeleteFiles
import playlist.files.PlaylistPickerViewModel

/** Click actions; [kind] selects which one runs. */
class ActionLambda(val owner: Any?, val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                (owner as DownloadViewModel).startDownload(first as String, second as String, third as Activity)
            }

            1 -> {
                (owner as HapticFeedback).a(0)
                val file = second as FileItem
                val picker = first as PlaylistPickerViewModel
                val fileId = file.id
                val state = picker.mutableUiState
                // base holds the item list read before the removal, and it is what DeleteFiles
                // receives along with picker and fileId.
                val base = state.value.items
                // Drops the item from the list, retrying until the state swap succeeds
                do {
                    val current = state.value
                    val destination = ArrayList<FileItem>()
                    // Every item whose id matches is dropped, so duplicates all go; an id that is
                    // absent still swaps in an equal copy.
                    for (item in current.items) {
                        if (item.id != fileId) {
                            destination.add(item)
                        }
                    }
                } while (!state.compareAndSet(current, current.copy(items = destination)))
                val launchBlock = DeleteFiles(picker, fileId, base)
                picker.viewModelScope.launch { launchBlock() }
                (third as R.W_2<Any?>).value = null
            }

            2 -> {
                // The token wins when both are set, and if both are null nothing runs.
                val token = first as String?
                if (token != null) {
                    (owner as (String) -> Unit).invoke(token)
                } else {
                    val url = second as String?
                    if (url != null) {
                        (third as (String) -> Unit).invoke(url)
                    }
                }
            }

            else -> {
                (owner as PlaylistPlayerViewModel).startPlaybackAt(0)
                val items = third as List<*>
                // first() throws NoSuchElementException on an empty list, and by then playback has
                // already been started at 0.
                val dto = items.first() as PlaylistItemViewDto
                (second as (String?, String?) -> Unit).invoke(dto.slug, first as String?)
            }
        }
    }

    /**
     * The arguments are reordered here: the first parameter is the token, and owner is the
     * callback that receives it.
     */
    constructor(first: String?, owner: (String) -> Unit, second: String?, third: (String) -> Unit) : this(owner, first, second, third, 2)

    constructor(owner: PlaylistPlayerViewModel, second: (String?, String?) -> Unit, third: List<*>, first: String?) : this(owner, first, second, third, 3)
}
