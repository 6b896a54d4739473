package app.download.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so the countdown stops when the view model is cleared.
 */
fun startDownloadJob(dvm: DownloadViewModel, state: ConfirmingState) {
    dvm.viewModelScope.launch {
        dvm.runCountdown(state.file, state.token, state.waitSeconds)
    }
}
