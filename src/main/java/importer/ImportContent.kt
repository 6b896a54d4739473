/*
 * Draws the import screen's body for each ImportUiState as a column with 8 dp spacing, each entry
 * point taking the caller's composer and changed flags. Buttons call back into ImportViewModel or
 * into the caller's onPick and onReset. No state is kept here.
 */
package importer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylelia.R
import importstate.FailedImportState
import importstate.FinishedImportState
import importstate.ImportViewModel
import importstate.ProgressImportState
import importstate.ReadyImportState

/** The import screen's bodies, one a state, as ComposeSlotLambda kind 5 calls them (explicit composer). */
object ImportContent {
    fun IdleContent(onPick: () -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
        Button({ onPick() }, Modifier.testTag("import_pick")) { Text(stringResource(R.string.upload_choose_file)) }
    }

    /**
     * Lists each picked file's display name. Start calls startImport and Cancel calls reset, both
     * on the view model.
     */
    fun ReadyContent(state: ReadyImportState, viewModel: ImportViewModel, composer: Composer, changed: Int) = show(composer, changed) {
        for (file in state.files) Text(file.displayName)
        Button(viewModel::startImport, Modifier.testTag("import_start")) { Text(stringResource(R.string.upload_start)) }
        OutlinedButton(viewModel::reset) { Text(stringResource(R.string.upload_cancel)) }
    }

    fun ProgressContent(state: ProgressImportState, composer: Composer, changed: Int) = show(composer, changed) {
        // The position is shown one-based: index 0 of total 3 reads "(1/3)".
        Text(stringResource(R.string.upload_progress_title, "${state.name} (${state.index + 1}/${state.total})"))
        // percent runs from 0 to 100, so 45 gives a bar filled to 0.45.
        LinearProgressIndicator({ state.percent / 100f })
    }

    fun FinishedContent(state: FinishedImportState, onReset: () -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
        // Each uploaded file gets its own tagged line, and each failure line follows in order.
        for (file in state.uploaded) Text(stringResource(R.string.upload_queued_format, file.name), Modifier.testTag("import_done"))
        for (line in state.failed) Text(line)
        Button({ onReset() }) { Text(stringResource(R.string.upload_done)) }
    }

    fun FailedContent(state: FailedImportState, onReset: () -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
        Text(state.message)
        Button({ onReset() }) { Text(stringResource(R.string.upload_retry)) }
    }

    /**
     * Wraps every body in the same spaced Column and runs it under the given composer.
     */
    private fun show(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        runtime.ComposableCalls.invoke(@Composable { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { content() } }, composer, changed)
}
