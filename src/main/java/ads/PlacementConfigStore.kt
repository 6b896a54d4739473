package ads

import app.prefs.UserPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/**
 * Caches an integer value read from [UserPreferences].
 */
class PlacementConfigStore(private val prefs: UserPreferences) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Volatile so that a read on another thread sees the value most recently fetched.
     */
    @Volatile
    private var cachedValue: Int = 0

    suspend fun fetchValue() {
        // Only the first emitted value is read. Later preference changes are picked up only when
        // fetchValue is called again.
        cachedValue = prefs.adFreeCredits.first()
    }

    companion object
}
