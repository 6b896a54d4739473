package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while updatePreference writes; setAutoplayNext runs this inside viewModelScope.
 */
suspend fun CoroutineScope.saveAutoplayNext(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.updatePreference(UserPreferences.autoplayNextKey, enabled)
}
