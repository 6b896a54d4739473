/*
 * Reads the Boolean under key from each Preferences snapshot and emits it downstream, or emits
 * defaultValue when that key is absent.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultingBooleanCollector(private val downstream: FlowCollector<Boolean>, private val key: Preferences.Key<Boolean>, private val defaultValue: Boolean) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[key] ?: defaultValue)
    }
}
