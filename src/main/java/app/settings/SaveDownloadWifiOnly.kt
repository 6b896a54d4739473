package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The key is downloadWifiOnlyKey; setWifiOnly launches this in viewModelScope.
 */
suspend fun CoroutineScope.saveDownloadWifiOnly(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.updatePreference(UserPreferences.downloadWifiOnlyKey, enabled)
}
