package app.main

import androidx.lifecycle.ViewModel
import app.model.MainUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The root screen's ViewModel (built by the default factory): no update check runs, so no update is on offer. */
class MainViewModel : ViewModel() {
    val uiState: StateFlow<MainUiState> = MutableStateFlow(MainUiState())
}
