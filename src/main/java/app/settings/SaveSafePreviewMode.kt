package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while putBoolean writes the flag under SAFE_PREVIEW_MODE.
 */
suspend fun CoroutineScope.saveSafePreviewMode(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.putBoolean(UserPreferences.SAFE_PREVIEW_MODE, enabled)
}
