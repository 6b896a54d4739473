package app.download.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so polling stops when the view model is cleared.
 */
fun startDownloadJob(dvm: DownloadViewModel, state: ConfirmingState) {
    dvm.viewModelScope.launch {
        dvm.pollProgress(state.file, state.token, state.waitSeconds)
    }
}
