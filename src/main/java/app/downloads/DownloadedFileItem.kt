/*
 * Adds one vault row per downloaded file to a lazy list and gives each row its click, long-click
 * and save actions. Each ActionLambda is remembered per item, so a row keeps the same callback
 * instance across recompositions while that lambda's keys stay unchanged.
 */
package app.downloads

import android.os.Build
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.playlist2.ActionLambda
import com.cylelia.data.db.entities.DownloadedFileEntity

fun LazyListScope.DownloadedFileItem(
    files: List<DownloadedFileEntity>,
    onClick: (DownloadedFileEntity) -> Unit,
    viewModel: VaultViewModel,
    selectedFile: MutableState<DownloadedFileEntity?>
) {
    items(files) { item ->
        val openOnClick = remember(onClick, item) {
            ActionLambda(onClick, item, 3)
        }
        val selectOnLongClick = remember(item) {
            ActionLambda(item, selectedFile, 4)
        }
        // Export is offered only on Android 10 (API 29) and newer; this is read on each
        // composition, not remembered.
        val exportSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val saveOnClick = remember(viewModel, item) {
            ActionLambda(viewModel, item, 5)
        }
        VaultFileRow(
            item,
            openOnClick,
            selectOnLongClick,
            exportSupported,
            saveOnClick
        )
    }
}
