package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One non-boolean preference picked by mode, numbered as PreferenceValueMapper's modes 0-4 (and
 * PrefsEdit): 0 theme id, 1 theme mode, 2 thumbnail version, 3 app-open ad time, 4 ad-free credits.
 */
class IndexedPreferenceFlow<T>(private val data: Flow<Preferences>, private val mode: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        data.collect { prefs ->
            val value: Any = when (mode) {
                0 -> prefs[UserPreferences.themeIdKey] ?: ""
                1 -> prefs[UserPreferences.themeModeKey] ?: "system"
                2 -> prefs[UserPreferences.thumbnailGenVersionKey] ?: 0
                3 -> prefs[UserPreferences.appOpenAdLastShownAtKey] ?: 0L
                else -> prefs[UserPreferences.adFreeCreditsKey] ?: 0
            }
            collector.emit(value as T)
        }
    }
}
