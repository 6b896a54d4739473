package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The key is DOWNLOAD_WIFI_ONLY; setWifiOnly launches this in viewModelScope.
 */
suspend fun CoroutineScope.saveDownloadWifiOnly(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.putBoolean(UserPreferences.DOWNLOAD_WIFI_ONLY, enabled)
}
