/*
 * Shows the file list of a playlist picker: a spinner while loading, an empty-state text when
 * there are no files, and otherwise a scrollable column of rows, each with a checkbox, the file
 * name and its media kind. The caller owns the selection: it passes the chosen ids in and gets
 * each toggle back through onToggle.
 */
package app.playlist2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylelia.R

class PlaylistListBody(
    private val loading: Boolean,
    private val files: List<app.data.remote.FileItem>,
    private val onToggle: (app.data.remote.FileItem) -> Unit,
    private val selectedIds: Set<String>,
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changed value given to invoke go to runtime.ComposableCalls, but Content
     * itself is called with currentComposer and 0 as changed.
     */
    override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
    private val content: @Composable () -> Unit = { Content(currentComposer, 0) }
    @Composable
    fun Content(
        composer: Composer,
        changed: Int,
    ) {
        // The checks run in order, so loading wins over an empty list and the empty text does not
        // show before the files arrive. Otherwise the list is capped at 380dp tall and scrolls
        // inside that height.
        when {
            loading -> CircularProgressIndicator()
            files.isEmpty() -> Text(stringResource(R.string.playlist_picker_empty))
            else -> Column(
                modifier = Modifier
                    .heightIn(max = 380.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Every row is composed at once rather than lazily. Tapping the row and toggling
                // its checkbox both call onToggle. The checkbox shows only whether the id is in
                // selectedIds, so the caller must update that set.
                files.forEach { file ->
                    ListItem(
                        headlineContent = { FileItemLabel(file, 0)(currentComposer, 0) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onToggle(file) },
                        supportingContent = { FileItemLabel(file, 1)(currentComposer, 0) },
                        leadingContent = {
                            Checkbox(checked = file.id in selectedIds, onCheckedChange = { onToggle(file) })
                        },
                    )
                }
            }
        }
    }
}
