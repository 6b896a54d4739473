/*
 * Loads one creator's public profile using the handle taken from saved navigation state, and
 * exposes the result as a read-only state flow. Each load first sets LOADING. A coroutine then
 * maps the repository result onto OK, NOT_FOUND or ERROR. A successful load is also written to the
 * recently viewed history.
 */
package app.creator.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.remote.CreatorRepository
import app.data.remote.ProfileError
import app.data.remote.ProfileResult
import app.data.remote.ProfileOk
import app.data.remote.RecentHistoryRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreatorProfileViewModel(
    private val repo: CreatorRepository,
    private val recentHistory: RecentHistoryRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws IllegalStateException during construction when the handle argument is absent, so a
     * load never runs without a handle.
     */
    private val handle: String = savedStateHandle.get<String>("handle") ?: error("creator handle missing")

    private val state = MutableStateFlow(CreatorProfileUiState(LoadStatus.LOADING, null, null))

    val uiState: StateFlow<CreatorProfileUiState> = state.asStateFlow()

    init {
        loadProfile()
    }

    fun loadProfile() {
        // The previous profile is kept, so a failed reload reports ERROR while state still holds
        // the earlier profile data.
        state.update { it.copy(status = LoadStatus.LOADING, error = null) }
        viewModelScope.launch {
            when (val result = repo.getCreatorProfile(handle)) {
                is ProfileOk -> {
                    state.update { it.copy(status = LoadStatus.OK, profile = result.profile) }
                    val profile = result.profile
                    // Remember the opened profile in the recently viewed list.
                    recentHistory.recordCreator(profile.handle, profile.displayName, profile.avatarUrl ?: "")
                }
                ProfileResult.NotFound -> state.update { it.copy(status = LoadStatus.NOT_FOUND) }
                is ProfileError -> state.update { it.copy(status = LoadStatus.ERROR, error = result.message) }
            }
        }
    }
}
