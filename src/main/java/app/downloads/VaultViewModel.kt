/*
 * Combines the DAO's file stream with the search query and sort order into a single list state for
 * the vault screen. It also exposes a one-shot message flow and a delete entry point. Any emission
 * from the three sources reruns the filter, the sort and the totals. The state is shared while it
 * is collected and kept five seconds after the last collector leaves.
 */
package app.downloads

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.CacheSpec
import app.download.FreeSpaceProbe
import app.gallery.ContextHolder
import com.cylelia.data.db.DownloadedFileDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.coroutineScope
import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * Holds the vault list state: the files from [DownloadedFileDao.observeAll] combined with the
 * current query and sort order.
 */
class VaultViewModel constructor(
    val dao: DownloadedFileDao,
    val retention: FreeSpaceProbe,
    val vault: CacheSpec,
    val galleryExporter: ContextHolder,
) : ViewModel() {
    val query = MutableStateFlow("")
    val sort = MutableStateFlow(VaultSortOrder.Newest)
    /**
     * With no collector, emitted messages are dropped. With one, a single message can wait in the
     * buffer without suspending the emitter.
     */
    val uiEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val uiEventFlow: SharedFlow<String> = uiEvents.asSharedFlow()

    val uiState: StateFlow<VaultUiState> = combine(
        dao.observeAll(),
        query,
        sort,
    ) { files, query, sort ->
        val visible = files
            .filter {
                // This is a case-insensitive substring match, so "cat" keeps "Cat.mp4"; an empty
                // query keeps every file.
                query.isEmpty() || it.name.contains(other = query, ignoreCase = true)
            }.sortedWith(
                when (sort) {
                    // Other sorts pick the comparator by their position: Oldest 0, Name 1, Largest 3.
                    VaultSortOrder.Newest -> DownloadedFileComparator(2)
                    else -> DownloadedFileComparator(sort.ordinal)
                }
            )

        // totalBytes and isEmpty use the unfiltered list. A query that matches nothing still
        // reports the vault's full size, with isEmpty false and isFiltered true.
        VaultUiState(
            files = visible,
            totalBytes = files.sumOf { it.size },
            deviceFreeBytes = Environment.getDataDirectory().usableSpace,
            query = query,
            sort = sort,
            isEmpty = files.isEmpty(),
            isFiltered = query.isNotEmpty(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        VaultUiState(emptyList(), 0L, 0L, "", VaultSortOrder.Newest, false, false)
    )

    /** The sort menu writes here. */
    val sortOrder get() = sort

    /** Removes the vault file and its row. */
    suspend fun delete(entity: DownloadedFileEntity) = coroutineScope { DeleteFileCoroutine(this@VaultViewModel, entity).run(this) }
}
