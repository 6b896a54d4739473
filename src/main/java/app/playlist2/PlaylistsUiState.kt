/*
 * Immutable snapshot of the playlists screen, which the view model and its actions replace through
 * copy.
 */
package app.playlist2

import com.cylelia.data.api.PlaylistSummaryDto

data class PlaylistsUiState(
    val playlists: List<PlaylistSummaryDto>,
    val loading: Boolean,
    val refreshing: Boolean,
    val creating: Boolean,
    val error: String?,
    val message: String?,
    val openId: String?,
)
