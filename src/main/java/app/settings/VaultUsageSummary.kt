package app.settings

import android.text.format.Formatter
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** One line under the storage heading: how many files the vault holds and their size. */
@Composable
fun VaultUsageSummary(fileCount: Long, bytes: Long) {
    Text("$fileCount · " + Formatter.formatShortFileSize(LocalContext.current, bytes), style = MaterialTheme.typography.bodyMedium)
}
