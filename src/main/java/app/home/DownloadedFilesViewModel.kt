/*
 * Holds the DAO's downloaded-file list as a StateFlow and, when created, generates missing
 * thumbnails on the IO dispatcher.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.CacheSpec
import app.download.DownloadCache
import com.cylelia.data.db.DownloadedFileDao
import com.cylelia.data.db.entities.DownloadedFileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DownloadedFilesViewModel(dao: DownloadedFileDao, private val vault: CacheSpec) : ViewModel() {
    @JvmField
    val files: StateFlow<List<DownloadedFileEntity>> = dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Any thrown error, a failed cast to DownloadCache included, is caught and dropped.
            runCatching {
                (vault as DownloadCache).generateMissingThumbnails()
            }
        }
    }
}
