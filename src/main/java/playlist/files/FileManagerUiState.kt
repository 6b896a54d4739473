package playlist.files

import app.data.remote.CategoryHolder
import app.data.remote.FileItem
import app.data.remote.FileTypeFilter

/** UI state of the file manager: file list, search and filter settings, paging and a one-off message. */
data class FileManagerUiState(
    val items: List<FileItem>,
    val loading: Boolean,
    val loadingMore: Boolean,
    val refreshing: Boolean,
    val error: String?,
    val query: String,
    val sort: CategoryHolder,
    val type: FileTypeFilter,
    @JvmField val grid: Boolean,
    val page: Int,
    val hasMore: Boolean,
    val message: String?,
) {
    /** The list's sort choice, as the sort menu (ViewFocusHandler 20) reads it. */
    val filter: CategoryHolder get() = sort
}
