package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Writes under NOTIFICATIONS; setNotifications launches this in viewModelScope.
 */
suspend fun CoroutineScope.saveNotifications(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.putBoolean(UserPreferences.NOTIFICATIONS, enabled)
}
