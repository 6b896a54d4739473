package app.navigation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.DownloadedFilesViewModel
import app.home.HomeContent
import com.cylelia.R
import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * The home tab's body (inside ComposableRouteContent's AppTheme): HomeContent over the downloaded files, with the
 * paste field's text. A pasted file link's slug goes to [onOpenSlug]; text that is no file link sends the
 * "not a valid link" message to [onMessage]; a "Jump back in" row hands its file's id, path, MIME type and name to
 * [onOpenFile].
 */
class HomeScreenContent(
    val showBanner: Boolean,
    val onOpenSlug: Function1<Any?, Any?>,
    val onOpenCreatorDashboard: Function0<Any?>,
    val onOpenUpload: Function0<Any?>,
    val onSignOut: Function0<Any?>,
    val onOpenFile: Function4<Any?, Any?, Any?, Any?, Any?>,
    val onMessage: Function1<Any?, Any?>,
) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        val viewModel: DownloadedFilesViewModel = hiltViewModel()
        val files by viewModel.files.collectAsState()
        val input = remember { mutableStateOf("") }
        val hint = stringResource(R.string.home_paste_error)
        BoxWithConstraints(Modifier.fillMaxSize()) {
            HomeContent(
                showBanner,
                { onOpenCreatorDashboard() },
                { onOpenUpload() },
                files,
                files.isNotEmpty(),
                hint,
                { onMessage(it) },
                input.value,
                { onOpenSlug(it) },
                input,
                { onSignOut() },
                { file: DownloadedFileEntity -> onOpenFile(file.id, file.path, file.mimeType, file.name) },
            )(this)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        runtime.ComposableCalls.invoke(content, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
