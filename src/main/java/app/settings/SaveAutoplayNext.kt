package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while putBoolean writes; setAutoplayNext runs this inside viewModelScope.
 */
suspend fun CoroutineScope.saveAutoplayNext(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.putBoolean(UserPreferences.AUTOPLAY_NEXT, enabled)
}
