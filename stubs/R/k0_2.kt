// Stand-in for R.k0_2: the restart scope returned by endRestartGroup (R8 name of RecomposeScopeImpl);
// setting its field d registers the restart block through the real ScopeUpdateScope.updateScope.
package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

class k0_2(private val scope: ScopeUpdateScope) {
    var d: Function2<Any?, Any?, Any?>? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope { c: Composer, changed: Int -> value.invoke(c, changed) }
        }
}
