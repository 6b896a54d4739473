package playlist.files

import app.data.remote.FileSortOrder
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
    val sort: FileSortOrder,
    val type: FileTypeFilter,
    @JvmField val grid: Boolean,
    val page: Int,
    val hasMore: Boolean,
    val message: String?,
) {
    companion object {
        /** The compiled copy with defaults: each set bit of [mask] keeps [s]'s value for that field (bit 0 = items). */
        @JvmStatic
        fun copy(
            s: FileManagerUiState, items: List<FileItem>?, loading: Boolean, loadingMore: Boolean, refreshing: Boolean, error: String?,
            query: String?, sort: FileSortOrder?, type: FileTypeFilter?, grid: Boolean, page: Int, hasMore: Boolean, message: String?, mask: Int,
        ): FileManagerUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FileManagerUiState(
                if (keep(0)) s.items else items!!, if (keep(1)) s.loading else loading, if (keep(2)) s.loadingMore else loadingMore,
                if (keep(3)) s.refreshing else refreshing, if (keep(4)) s.error else error, if (keep(5)) s.query else query!!,
                if (keep(6)) s.sort else sort!!, if (keep(7)) s.type else type!!, if (keep(8)) s.grid else grid,
                if (keep(9)) s.page else page, if (keep(10)) s.hasMore else hasMore, if (keep(11)) s.message else message,
            )
        }
    }
}
