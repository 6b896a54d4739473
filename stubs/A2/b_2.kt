// Stand-in for A2.b_2: an R8-merged one-argument lambda class (target, kind); kind 26 is the settings safe-preview
// toggle, saving the new value through the SettingsViewModel's scope.
package A2

import androidx.lifecycle.viewModelScope
import app.settings.SettingsViewModel
import app.settings.saveSafePreviewMode
import kotlinx.coroutines.launch

class b_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val viewModel = target as SettingsViewModel
        viewModel.viewModelScope.launch { saveSafePreviewMode(viewModel, value as Boolean) }
        return Unit
    }
}
