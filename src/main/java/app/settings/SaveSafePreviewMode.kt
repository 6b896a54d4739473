package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while updatePreference writes the flag under safePreviewModeKey.
 */
suspend fun CoroutineScope.saveSafePreviewMode(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.updatePreference(UserPreferences.safePreviewModeKey, enabled)
}
