/*
 * Wraps the app's screens in a MaterialTheme whose light or dark scheme and primary colours come
 * from ThemeViewModel's mode and palette flows. AppTheme builds a lambda that runs Themed around
 * the given content and hands it to Z.b_2.b. Themed does the view-model lookup and the colour
 * choice.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppComponent
import app.theme.ThemeViewModel
import app.theme.findPalette
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The app's theme (mode system/dark/light and palette from ThemeViewModel) around the screens' content. */
object ThemeComposables {
    @JvmStatic
    fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = { Themed { content.invoke(currentComposer, 0) } }
        Z.b_2.b(-1, themed, composer).invoke(composer, 1)
    }

    @JvmStatic
    fun label(resId: Int, composer: Composer): String = t0.c_2.K0(resId, composer)

    @Composable
    private fun Themed(content: @Composable () -> Unit) {
        // The cast throws if the application context is not a Hilt component holder. The factory
        // runs only when no ThemeViewModel exists yet for this owner.
        val app = LocalContext.current.applicationContext as GeneratedComponentManagerHolder
        val vm = viewModel { ThemeViewModel((app.componentManager().generatedComponent() as AppComponent).userPreferencesProvider.get()) }
        val mode by vm.themeMode.collectAsState()
        val paletteId by vm.paletteId.collectAsState()
        // Any mode other than dark or light, such as system, follows the device setting.
        val dark = when (mode) { "dark" -> true; "light" -> false; else -> isSystemInDarkTheme() }
        val palette = findPalette(paletteId)
        val scheme = if (dark) darkColorScheme() else lightColorScheme()
        // Only primary and onPrimary are replaced, and dark mode uses the palette's brighter
        // primary.
        MaterialTheme(scheme.copy(primary = if (dark) palette.primaryBright else palette.primary, onPrimary = palette.onPrimary), content = content)
    }
}
