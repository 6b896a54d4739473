/*
 * Exposes the settings kept in the user_prefs DataStore as flows and writes changes back with
 * DataStore edit. The six Boolean settings are PreferenceFlow instances built by createFlow, each
 * with its own default. The Int, Long and String settings are IndexedPreferenceFlow instances
 * whose number matches the PreferenceValueMapper mode that reads the same key. Writes go through
 * updatePreference for Boolean keys or through saveAppOpenAdLastShownAt. Observers see each write
 * as a new DataStore snapshot.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class UserPreferences(val appContext: Context) {
    /**
     * These initializers call createFlow during construction, which works because appContext is a
     * constructor property and is already set.
     */
    val onboardingComplete: PreferenceFlow = createFlow(onboardingCompleteKey, false)

    val downloadWifiOnly: PreferenceFlow = createFlow(downloadWifiOnlyKey, false)

    /**
     * These four settings read as true until they are first written, while the two above read as
     * false.
     */
    val notificationsEnabled: PreferenceFlow = createFlow(notificationsEnabledKey, true)
    val notificationEarnings: PreferenceFlow = createFlow(notificationEarningsKey, true)
    val autoplayNext: PreferenceFlow = createFlow(autoplayNextKey, true)
    val safePreviewMode: PreferenceFlow = createFlow(safePreviewModeKey, true)

    fun createFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean): PreferenceFlow {
        return PreferenceFlow(
            appContext.userPrefsDataStore.data,
            key = key,
            defaultValue = defaultValue
        )
    }
    suspend fun updatePreference(key: Preferences.Key<Boolean>, value: Boolean) {
        // DataStore runs edit as one atomic read-modify-write and suspends until the change is
        // persisted.
        appContext.userPrefsDataStore.edit { it[key] = value }
    }
    /**
     * The number selects the mapping: 2, 3 and 4 match the PreferenceValueMapper modes for these
     * keys, and 0 and 1 match the theme keys.
     */
    val thumbnailGenVersion: IndexedPreferenceFlow<Int> = IndexedPreferenceFlow(appContext.userPrefsDataStore.data, 2)
    val appOpenAdLastShownAt: IndexedPreferenceFlow<Long> = IndexedPreferenceFlow(appContext.userPrefsDataStore.data, 3)
    val adFreeCredits: IndexedPreferenceFlow<Int> = IndexedPreferenceFlow(appContext.userPrefsDataStore.data, 4)
    val themeId: IndexedPreferenceFlow<String> = IndexedPreferenceFlow(appContext.userPrefsDataStore.data, 0)
    val themeMode: IndexedPreferenceFlow<String> = IndexedPreferenceFlow(appContext.userPrefsDataStore.data, 1)

    // Another name the ads code uses for appContext.
    val context: Context get() = appContext

    suspend fun saveAppOpenAdLastShownAt(timeMs: Long) {
        appContext.userPrefsDataStore.edit { it[appOpenAdLastShownAtKey] = timeMs }
    }

    companion object {
        /**
         * The key strings are the names stored on disk, so renaming one leaves values saved under
         * the old name unread.
         */
        val onboardingCompleteKey = booleanPreferencesKey("onboarding_complete")
        val downloadWifiOnlyKey = booleanPreferencesKey("download_wifi_only")
        val notificationsEnabledKey = booleanPreferencesKey("notifications_enabled")
        val notificationEarningsKey = booleanPreferencesKey("notification_earnings")
        val autoplayNextKey = booleanPreferencesKey("autoplay_next")
        val safePreviewModeKey = booleanPreferencesKey("safe_preview_mode")
        val thumbnailGenVersionKey = intPreferencesKey("thumbnail_gen_version")
        val appOpenAdLastShownAtKey = longPreferencesKey("app_open_ad_last_shown_at")
        val adFreeCreditsKey = intPreferencesKey("ad_free_credits")
        val themeIdKey = stringPreferencesKey("theme_id")
        val themeModeKey = stringPreferencesKey("theme_mode")
    }
}
