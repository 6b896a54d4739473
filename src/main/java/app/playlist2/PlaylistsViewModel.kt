/*
 * Owns the playlists screen state in a MutableStateFlow and starts loading as soon as it is
 * created. Loads and creations run as actions in viewModelScope that write their results back into
 * that flow.
 */
package app.playlist2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.PlaylistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaylistsViewModel(
    val repository: PlaylistRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(
        PlaylistsUiState(
            playlists = emptyList(),
            loading = true,
            refreshing = false,
            creating = false,
            error = null,
            message = null,
            openId = null,
        )
    )
    val state = uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        // The spinner shows only on a first load. Refresh sets refreshing before calling this
        // method, so when refreshing is true or playlists are present, loading stays false and the
        // list remains visible.
        uiState.update { it.copy(loading = it.playlists.isEmpty() && !it.refreshing, error = null) }
        viewModelScope.launch { LoadPlaylistsAction(this@PlaylistsViewModel)() }
    }

    /** Pull-to-refresh: the list stays while the pull indicator shows. */
    fun refresh() {
        uiState.update { it.copy(refreshing = true) }
        load()
    }

    fun createPlaylist() {
        uiState.update { it.copy(creating = true) }
        viewModelScope.launch { CreatePlaylistAction(this@PlaylistsViewModel)() }
    }

}
