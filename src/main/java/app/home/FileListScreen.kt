package app.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cylelia.R
import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * The home tab over [files] as ViewModelScreen draws it (t0.c_2's packed FileListScreen): HomeContent with its own
 * paste field, in HomeScreenContent's order. Pasted text goes to [onSubmit], a "Jump back in" file to [onOpenFile],
 * the not-a-link message to [onMessage].
 */
@Composable
fun FileListScreen(
    showBanner: Boolean,
    onSubmit: (Any?) -> Any?,
    firstAction: () -> Any?,
    secondAction: () -> Any?,
    thirdAction: () -> Any?,
    files: List<DownloadedFileEntity>,
    onOpenFile: (Any?) -> Any?,
    onMessage: (Any?) -> Any?,
) {
    val input = remember { mutableStateOf("") }
    val hint = stringResource(R.string.home_paste_error)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        HomeContent(
            showBanner, { firstAction() }, { secondAction() }, files, files.isNotEmpty(), hint, { onMessage(it) },
            input.value, { onSubmit(it) }, input, { thirdAction() }, { onOpenFile(it) },
        )(this)
    }
}
