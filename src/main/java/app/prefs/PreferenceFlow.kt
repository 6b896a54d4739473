package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The boolean under key, or defaultValue while the key is unset.
 */
class PreferenceFlow(private val data: Flow<Preferences>, private val key: Preferences.Key<Boolean>, private val defaultValue: Boolean) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        data.collect(DefaultingBooleanCollector(collector, key, defaultValue))
    }
}
