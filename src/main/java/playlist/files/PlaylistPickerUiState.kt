package playlist.files

import com.cylelia.data.api.PlaylistSummaryDto

/**
 * forFileId is the file the picker was opened for; null before any selection.
 */
data class PlaylistPickerUiState(
    val forFileId: String?,
    val loading: Boolean,
    val playlists: List<PlaylistSummaryDto>,
)
