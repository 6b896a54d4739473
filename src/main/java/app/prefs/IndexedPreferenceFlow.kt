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
        data.collect(PreferenceValueMapper(collector as FlowCollector<Any?>, mode))
    }
}
