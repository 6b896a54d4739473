package app.settings

import app.prefs.UserPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Writes under notificationsEnabledKey; setNotifications launches this in viewModelScope.
 */
suspend fun CoroutineScope.saveNotifications(viewModel: SettingsViewModel, enabled: Boolean) {
    viewModel.prefs.updatePreference(UserPreferences.notificationsEnabledKey, enabled)
}
