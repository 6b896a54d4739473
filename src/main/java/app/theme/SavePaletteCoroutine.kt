/*
 * Wraps a palette id in a suspend function that writes it to the user preferences DataStore
 * through SavePaletteEdit when run.
 */
package app.theme

import androidx.datastore.preferences.core.edit
import app.prefs.SavePaletteEdit
import app.prefs.userPrefsDataStore
import kotlinx.coroutines.CoroutineScope

class SavePaletteCoroutine(
    private val viewModel: ThemeViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prefs.appContext.userPrefsDataStore.edit(SavePaletteEdit(id))
    }
}
