/*
 * Declares the single user_prefs Preferences DataStore as a Context extension, which the delegate
 * creates lazily on first access.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userPrefsDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")
