/*
 * Lays out one vault entry as a full-width row whose whole surface takes both tap and long-press.
 * Name and byte size sit on the left; a save button appears on the right only when exportSupported
 * is true. The caller decides export support and supplies all three actions. Test tags include the
 * entry's slug, so each row and its save button can be found on their own.
 */
package app.downloads

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.cylelia.data.db.entities.DownloadedFileEntity

/** One vault row: tap opens, long-press asks to delete, the button saves to the gallery (Android 10+). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VaultFileRow(item: DownloadedFileEntity, onOpen: () -> Unit, onLongClick: () -> Unit, exportSupported: Boolean, onSave: () -> Unit) {
    // Clickable comes before padding in the chain, so the padded area is part of the touch target.
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = onOpen, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp).testTag("vault_file_${item.slug}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width left after the optional button, which pushes the
        // button to the end.
        Column(Modifier.weight(1f)) {
            Text(item.name, style = MaterialTheme.typography.bodyLarge)
            Text("${item.size} B · ${item.mimeType}", style = MaterialTheme.typography.bodySmall)
        }
        if (exportSupported) {
            // IconButton takes its own clicks, so tapping it runs onSave, not the row's onOpen.
            IconButton(onSave, Modifier.testTag("vault_save_${item.slug}")) { Icon(Icons.Filled.Download, null) }
        }
    }
}
