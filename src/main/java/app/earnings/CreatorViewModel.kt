/*
 * Publishes the earnings summary from EarningsRepository as CreatorUiState, starting one load on
 * creation through init.
 */
package app.earnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.remote.EarningsRepository

class CreatorViewModel(
    private val repo: EarningsRepository
) : ViewModel() {
    private val _state = MutableStateFlow(CreatorUiState(loading = true, summary = null, errorMessage = null))
    val state: StateFlow<CreatorUiState> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // Keeps the old summary shown during a reload; overlapping calls each launch a coroutine,
        // and the last one to finish wins.
        _state.update { it.copy(loading = true, errorMessage = null) }
        viewModelScope.launch {
            val result = repo.getSummary()
            // A failure sets summary to null, and an exception with no message also leaves
            // errorMessage null.
            _state.update {
                it.copy(
                    loading = false,
                    summary = result.getOrNull(),
                    errorMessage = result.exceptionOrNull()?.message?.let { message -> "Earnings: $message" },
                )
            }
        }
    }
}
