/*
 * Empties the view model's vault after casting it to DownloadCache.
 */
package app.settings

import app.download.DownloadCache
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetVault(viewModel: SettingsViewModel) {
    (viewModel.vault as DownloadCache).clearAll()
}
