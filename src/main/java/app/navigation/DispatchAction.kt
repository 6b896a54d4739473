package app.navigation

import androidx.lifecycle.viewModelScope
import app.theme.SaveModeCoroutine
import app.theme.SavePaletteCoroutine
import app.theme.ThemePalette
import app.theme.ThemeViewModel
import kotlinx.coroutines.launch

/**
 * A click bound to its target and argument, chosen by [kind]: 7 hands [arg] to the target callback;
 * 25 stores [arg] as the theme mode and 26 the palette [arg]'s id, in the ThemeViewModel's scope.
 */
class DispatchAction(val target: Any?, val arg: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            25 -> (target as ThemeViewModel).let { it.viewModelScope.launch { SaveModeCoroutine(it, arg as String)(this) } }
            26 -> (target as ThemeViewModel).let { it.viewModelScope.launch { SavePaletteCoroutine(it, (arg as ThemePalette).id)(this) } }
            else -> (target as (Any?) -> Any?)(arg)
        }
    }
}
