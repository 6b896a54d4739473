package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Another name the code reaches user_prefs by; it returns the one userPrefsDataStore.
fun getUserPrefsDataStore(context: Context): DataStore<Preferences> = context.userPrefsDataStore

/** Current thumbnail generation; a stored version below it makes DownloadCache rebuild thumbnails. */
const val THUMBNAIL_GEN_VERSION = 3

/**
 * Writes value under the preference of mode (numbered as IndexedPreferenceFlow); mode 2 records the
 * current thumbnail generation and ignores value.
 */
class PrefsEdit(private val mode: Int, private val value: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (mode) {
            0 -> prefs[UserPreferences.themeIdKey] = value as String
            1 -> prefs[UserPreferences.themeModeKey] = value as String
            2 -> prefs[UserPreferences.thumbnailGenVersionKey] = THUMBNAIL_GEN_VERSION
            3 -> prefs[UserPreferences.appOpenAdLastShownAtKey] = value as Long
            else -> prefs[UserPreferences.adFreeCreditsKey] = value as Int
        }
    }
}

/** Stores the ad-free credits. */
class PrefsUpdate(private val credits: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserPreferences.adFreeCreditsKey] = credits
    }
}

class SaveModeEdit(private val mode: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserPreferences.themeModeKey] = mode
    }
}

class SavePaletteEdit(private val id: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[UserPreferences.themeIdKey] = id
    }
}
