/*
 * Wraps history clearing as a no-argument function that launches clearHistory in the view model's
 * coroutine scope.
 */
package app.recent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("unused")
class ClearHistoryAction(
    private val viewModel: RecentHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            clearHistory(viewModel)
        }
    }
}
