package ads

import app.prefs.UserPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit
import app.prefs.PrefsUpdate
import app.prefs.getUserPrefsDataStore

/**
 * Caches an integer value read from [UserPreferences].
 */
class PlacementConfigStore(val prefs: UserPreferences) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Volatile so that a read on another thread sees the value most recently fetched.
     */
    @Volatile
    var cachedValue: Int = 0

    suspend fun fetchValue() {
        // Only the first emitted value is read. Later preference changes are picked up only when
        // fetchValue is called again.
        cachedValue = prefs.adFreeCredits.first()
    }

    /** MainActivity's start-up refresh (AdFreeCheck). */
    suspend fun refresh() = fetchValue()

    /** Adds [delta] credits in memory and returns the new count; the caller persists it. */
    @Synchronized
    fun updateDelta(delta: Int): Int {
        cachedValue += delta
        return cachedValue
    }

    /** Spends one credit if any is left, saving the new count in the background; false when none is left. */
    @Synchronized
    fun spendCredit(): Boolean {
        if (cachedValue <= 0) return false
        val left = updateDelta(-1)
        scope.launch { getUserPrefsDataStore(prefs.context).edit(PrefsUpdate(left)) }
        return true
    }

    companion object
}
