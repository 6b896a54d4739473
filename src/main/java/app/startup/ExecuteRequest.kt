package app.startup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Applies [update] to [store] in one edit. */
suspend fun executeRequest(store: DataStore<Preferences>, update: suspend (MutablePreferences) -> Unit): Preferences =
    store.edit(update)
