/*
 * Shows the downloads vault as a scaffold with a back arrow, a search field bound to the view
 * model's query, a lazy list of the matching files and a confirm dialog for deleting one. The view
 * model's uiState drives both the list and the field's text, and typing writes back to
 * viewModel.query. The long-pressed file lives in a local state that the list rows set and the
 * dialog clears, and a launched collector turns the view model's messages into toasts for as long
 * as the tab is composed.
 */
package downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.di.DownloadScreenLambda
import app.downloads.DownloadedFileItem
import app.downloads.FlowCollectorCoroutine
import app.downloads.VaultViewModel
import com.cylelia.R
import com.cylelia.data.db.entities.DownloadedFileEntity

/** The DOWNLOADS tab: the vault's downloaded files, with a search field and a long-press delete confirm. */
object DownloadScreens {
    /** Called with an explicit composer (navigation's ScreenContentLambda 1); a tapped file goes to [onOpenFile]. */
    @JvmStatic
    fun DownloadsTab(onOpenFile: (Any?) -> Any?, onBack: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier is replaced by the bare Modifier, so the private composable always gets
        // a non-null one.
        val content: @Composable () -> Unit = { Vault(onOpenFile, onBack, modifier ?: Modifier) }
        // DownloadsTab is not itself composable, so it runs the lambda under the caller's composer
        // and changed flags.
        runtime.ComposableCalls.invoke(content, composer, changed)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Vault(onOpenFile: (Any?) -> Any?, onBack: () -> Any?, modifier: Modifier) {
        // Obtained through Hilt for the current view model store owner, so recompositions reuse
        // the same instance.
        val viewModel: VaultViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        // The long-pressed file waiting for its delete confirm; the confirm button clears it.
        val selectedFile = remember { mutableStateOf<DownloadedFileEntity?>(null) }
        // The view model's messages (save to gallery, a file no longer there) show as toasts.
        val context = LocalContext.current
        // Keyed on the view model, so the collector starts once and is cancelled when the tab
        // leaves the composition or the view model changes.
        LaunchedEffect(viewModel) { FlowCollectorCoroutine(viewModel, context).run(this) }
        Scaffold(
            modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.downloads_channel)) },
                    navigationIcon = {
                        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back)) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The field shows state.query but writes to viewModel.query, so typed text appears
                // only once uiState echoes it back.
                OutlinedTextField(
                    state.query,
                    { viewModel.query.value = it },
                    Modifier.fillMaxWidth().padding(16.dp).testTag("vault_search"),
                    singleLine = true,
                )
                LazyColumn(Modifier.fillMaxSize()) {
                    // The rows get the selection state so that a long press can set it; a non-null
                    // value is what opens the dialog below.
                    DownloadedFileItem(state.files, { onOpenFile(it) }, viewModel, selectedFile)
                }
            }
        }
        // The file is captured in a local val, so the dialog's lambdas keep referring to the same
        // file even after the state is cleared.
        val pending = selectedFile.value
        if (pending != null) {
            // Dismissing and Cancel both clear the selection, which removes the dialog on the next
            // recomposition. The confirm button comes from DownloadScreenLambda kind 12, which is
            // given the view model, the file and the selection state.
            AlertDialog(
                onDismissRequest = { selectedFile.value = null },
                confirmButton = { DownloadScreenLambda(12, viewModel, pending, selectedFile).invoke(androidx.compose.runtime.currentComposer, 0) },
                dismissButton = { TextButton({ selectedFile.value = null }) { Text(stringResource(R.string.vault_action_cancel)) } },
                text = { Text(stringResource(R.string.vault_delete_message, pending.name)) },
            )
        }
    }
}
