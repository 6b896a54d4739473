package app.playlist2

import com.cylelia.data.api.PlaylistDetailDto

/** UI state of the playlist editor. */
data class PlaylistEditorUiState(
    val loading: Boolean,
    val error: String?,
    val detail: PlaylistDetailDto?,
    val message: String?,
    val deleted: Boolean,
    val busy: Boolean,
    val pickerOpen: Boolean,
    val pickerLoading: Boolean,
    val candidates: List<Any?>,
    val selected: Set<Any?>
) {
    companion object {
        /** The compiled copy with defaults: each set bit of [mask] keeps [s]'s value for that field (bit 0 = loading). */
        @JvmStatic
        fun copy(
            s: PlaylistEditorUiState, loading: Boolean, error: String?, detail: PlaylistDetailDto?, message: String?, deleted: Boolean,
            busy: Boolean, pickerOpen: Boolean, pickerLoading: Boolean, candidates: List<Any?>?, selected: Set<Any?>?, mask: Int,
        ): PlaylistEditorUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return PlaylistEditorUiState(
                if (keep(0)) s.loading else loading, if (keep(1)) s.error else error, if (keep(2)) s.detail else detail,
                if (keep(3)) s.message else message, if (keep(4)) s.deleted else deleted, if (keep(5)) s.busy else busy,
                if (keep(6)) s.pickerOpen else pickerOpen, if (keep(7)) s.pickerLoading else pickerLoading,
                if (keep(8)) s.candidates else candidates!!, if (keep(9)) s.selected else selected!!,
            )
        }
    }

    /**
     * Empty list when no detail is loaded, so callers need no null check.
     */
    val detailItems get() = detail?.items ?: emptyList()

    /** The playlist's public link, as the playlist list shares it. */
    val shareUrl: String? get() = detail?.let { "https://links.example/p/" + it.slug }
}
