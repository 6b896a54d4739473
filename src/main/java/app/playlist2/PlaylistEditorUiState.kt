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
    /**
     * Empty list when no detail is loaded, so callers need no null check.
     */
    val detailItems get() = detail?.items ?: emptyList()

    /** The playlist's public link, as the playlist list shares it. */
    val shareUrl: String? get() = detail?.let { "https://links.example/p/" + it.slug }
}
