package app.recent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.RecentHistoryRepository
import com.cylelia.data.db.RecentHistoryDao
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel exposing the most recent creators (up to 30) and files (up to 100) as state flows.
 */
class RecentHistoryViewModel(
    recentHistory: RecentHistoryRepository,
) : ViewModel() {
    val repository: RecentHistoryRepository = recentHistory

    val recentCreators: StateFlow<List<RecentCreatorEntity>>

    val recentFiles: StateFlow<List<RecentFileEntity>>

    init {
        val dao: RecentHistoryDao = recentHistory.dao
        // WhileSubscribed(5000) keeps the query running five seconds after the last collector
        // leaves, so a quick resubscribe reuses it; collectors see emptyList until the first
        // emission.
        recentCreators = dao.observeRecentCreators(30)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
        recentFiles = dao.observeRecentFiles(100)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    }

    /** Drops one creator from the history. */
    fun remove(creator: RecentCreatorEntity) {
        viewModelScope.launch { deleteCreator(this@RecentHistoryViewModel, creator.handle) }
    }

    /** Drops one file from the history. */
    fun remove(file: RecentFileEntity) {
        viewModelScope.launch { deleteFile(this@RecentHistoryViewModel, file.slug) }
    }

    /** Clears creators and files. */
    fun clearAll() = ClearHistoryAction(this).invoke()
}
