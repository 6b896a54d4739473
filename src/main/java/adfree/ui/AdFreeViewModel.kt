/*
 * Holds the ad-free screen's UiState, starting at zero credits, and on creation launches a refresh
 * that loads the stored credit count into it.
 */
package adfree.ui

import ads.AdPresenter
import ads.PlacementConfigStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AdFreeViewModel(
    val rewarded: AdPresenter,
    val adFree: PlacementConfigStore
) : ViewModel() {
    /**
     * Other classes write this directly, while state exposes it read-only.
     */
    val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState(0, false, null))
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            UiStateRefresher(this@AdFreeViewModel).refresh()
        }
    }
}
