/*
 * Holds one snapshot of playlist screen state: load status, fetched view and error message.
 */
package app.playlist2

import com.cylelia.data.api.PlaylistPublicViewDto

data class PlaylistPlayerUiState(
    val status: PlaylistStatus,
    val view: PlaylistPublicViewDto?,
    val error: String?,
)
