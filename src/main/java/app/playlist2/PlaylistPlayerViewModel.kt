/*
 * Loads a playlist's public view for the slug in saved state and exposes the result as UI state,
 * alongside a live slug-to-progress map read from the watch-progress table. Construction starts
 * the first load, and loadPlaylist can be called again to retry. startPlaybackAt turns the loaded
 * view into a playback queue and leaves it in the shared handoff, so it only acts after a
 * successful load.
 */
package app.playlist2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.PlaylistRepository
import app.data.remote.ErrorResult
import app.data.remote.ForbiddenResult
import app.data.remote.NotFoundResult
import app.data.remote.OkResult
import app.playback.PlaybackHandoff
import app.playback.PlaybackItem
import app.playback.PlaybackQueue
import com.cylelia.data.db.WatchProgressDao
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaylistPlayerViewModel(
    private val repo: PlaylistRepository,
    dao: WatchProgressDao,
    private val playbackHandoff: PlaybackHandoff,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction; a missing "slug" entry throws IllegalStateException, so the view
     * model cannot be created without it.
     */
    private val slug: String = checkNotNull(savedStateHandle["slug"]) {
        "playlist slug missing"
    }

    private val mutableState = MutableStateFlow(
        PlaylistPlayerUiState(
            status = PlaylistStatus.LOADING,
            view = null,
            error = null,
        ),
    )

    val uiState: StateFlow<PlaylistPlayerUiState> = mutableState.asStateFlow()

    /**
     * associateBy keeps the last row when two rows share a slug. The database flow stays collected
     * for 5 seconds after the last subscriber leaves, and readers see an empty map until its first
     * emission.
     */
    val watchProgressState: StateFlow<Map<String, WatchProgressEntity>> = dao
        .observeAll()
        .map { rows ->
            rows.associateBy { it.slug }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyMap(),
        )

    init {
        loadPlaylist()
    }

    fun loadPlaylist() {
        // The previous view is kept while reloading; only status and error reset.
        mutableState.update {
            it.copy(status = PlaylistStatus.LOADING, error = null)
        }
        viewModelScope.launch {
            when (val result = repo.fetchPublicView(playlistId = slug)) {
                is OkResult -> mutableState.update {
                    it.copy(status = PlaylistStatus.OK, view = result.view)
                }
                ForbiddenResult -> mutableState.update {
                    it.copy(status = PlaylistStatus.PRIVATE)
                }
                NotFoundResult -> mutableState.update {
                    it.copy(status = PlaylistStatus.NOT_FOUND)
                }
                is ErrorResult -> mutableState.update {
                    it.copy(status = PlaylistStatus.ERROR, error = result.message)
                }
            }
        }
    }

    fun startPlaybackAt(index: Int) {
        val view = mutableState.value.view ?: return
        val queueItems = view.items.map { dto ->
            PlaybackItem(id = dto.slug, title = dto.name, mimeType = dto.mimeType)
        }
        // Guards coerceIn, which throws when the upper bound -1 is below 0; otherwise out-of-range
        // indexes clamp, e.g. three items and index 7 give start index 2.
        if (queueItems.isEmpty()) return
        playbackHandoff.pendingQueue = PlaybackQueue(
            startIndex = index.coerceIn(minimumValue = 0, maximumValue = queueItems.lastIndex),
            playlistId = view.id,
            items = queueItems,
        )
    }
}
