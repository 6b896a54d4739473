/*
 * Wraps a theme-mode string in a suspend function that writes it to the user preferences DataStore
 * through SaveModeEdit when run.
 */
package app.theme

import androidx.datastore.preferences.core.edit
import app.prefs.SaveModeEdit
import app.prefs.userPrefsDataStore
import kotlinx.coroutines.CoroutineScope

class SaveModeCoroutine(
    private val viewModel: ThemeViewModel,
    private val mode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prefs.appContext.userPrefsDataStore.edit(SaveModeEdit(mode))
    }
}
