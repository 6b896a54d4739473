package app.downloads

import com.cylelia.data.db.entities.DownloadedFileEntity

/** State of the vault file list. */
data class VaultUiState (
    val files: List<DownloadedFileEntity>,
    val totalBytes: Long,
    val deviceFreeBytes: Long,
    val query: String,
    val sort: VaultSortOrder,
    val isEmpty: Boolean,
    val isFiltered: Boolean
)
