/*
 * Turns the viewer's path into a state for the screen to observe. load publishes Loading, then in
 * the view model's scope uses the file at that path if one exists; otherwise it looks the string
 * up as a row and resolves that row's file in the vault. Finding no file gives Error. retry reruns
 * load with the last path given, null included.
 */
package app.ui.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.CacheSpec
import app.download.resolveFile
import com.cylelia.data.db.DownloadedFileDao
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Opens a downloaded image for the viewer: a file path, or the id of its vault row. */
class MediaViewModel(private val dao: DownloadedFileDao, private val vault: CacheSpec) : ViewModel() {
    private val _state = MutableStateFlow<MediaState>(LoadingState)
    val state = _state.asStateFlow()
    private var lastPath: String? = null

    fun load(path: String?) {
        lastPath = path
        _state.value = LoadingState
        viewModelScope.launch {
            val file = when {
                path.isNullOrEmpty() -> null
                // A directory or a missing path falls through to the row lookup.
                File(path).isFile -> File(path)
                else -> dao.get(path)?.let { vault.resolveFile(it) }
            }
            _state.value = if (file != null) ReadyState(file.absolutePath) else ErrorState
        }
    }

    fun retry() = load(lastPath)
}
