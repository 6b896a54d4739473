package playlist.files

import com.cylelia.data.api.PlaylistSummaryDto

/**
 * forFileId is the file the picker was opened for; null before any selection.
 */
data class PlaylistPickerUiState(
    val forFileId: String?,
    val loading: Boolean,
    val playlists: List<PlaylistSummaryDto>,
) {
    companion object {
        /** The compiled copy with defaults: each set bit of [mask] keeps [s]'s value for that field (bit 0 = forFileId). */
        @JvmStatic
        fun copy(s: PlaylistPickerUiState, forFileId: String?, loading: Boolean, playlists: List<PlaylistSummaryDto>?, mask: Int) =
            PlaylistPickerUiState(
                if (mask and 1 != 0) s.forFileId else forFileId,
                if (mask and 2 != 0) s.loading else loading,
                if (mask and 4 != 0) s.playlists else playlists!!,
            )
    }
}
