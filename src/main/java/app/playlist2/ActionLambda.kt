package app.playlist2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.downloads.SaveToGalleryCoroutine
import app.downloads.VaultViewModel
import app.recent.RecentHistoryViewModel
import com.cylelia.data.db.entities.DownloadedFileEntity
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import kotlinx.coroutines.launch

/**
 * Row click actions of the vault and the recent-history lists; [kind] selects which one runs:
 * 3 open a vault file, 4 select it for the delete dialog, 5 save it to the gallery,
 * 6/8 open a recent creator/file, 7/9 remove it from the history.
 */
class ActionLambda(val owner: Any?, val item: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3, 6, 8 -> (owner as (Any?) -> Unit).invoke(item)
            4 -> (item as MutableState<DownloadedFileEntity?>).value = owner as DownloadedFileEntity
            5 -> {
                val vm = owner as VaultViewModel
                vm.viewModelScope.launch { SaveToGalleryCoroutine(vm, item as DownloadedFileEntity).run(this) }
            }
            7 -> (owner as RecentHistoryViewModel).remove(item as RecentCreatorEntity)
            else -> (owner as RecentHistoryViewModel).remove(item as RecentFileEntity)
        }
    }
}
