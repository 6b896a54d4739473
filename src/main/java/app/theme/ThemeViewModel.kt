/*
 * Turns the preference flows for palette id and theme mode into StateFlows that start collecting
 * at once in viewModelScope. Until the store emits, readers see an empty id and "system".
 */
package app.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ThemeViewModel(val prefs: UserPreferences) : ViewModel() {
    val paletteId: StateFlow<String> = prefs.themeId.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val themeMode: StateFlow<String> = prefs.themeMode.stateIn(viewModelScope, SharingStarted.Eagerly, "system")
}
