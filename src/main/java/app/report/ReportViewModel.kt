package app.report

import androidx.lifecycle.ViewModel
import com.cylelia.data.api.ReportApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportViewModel(val api: ReportApi) : ViewModel() {

    private companion object

    /**
     * Starts with no category and empty fields. submitReport overwrites it with the result.
     */
    val _uiState = MutableStateFlow<ReportState>(EditingState(null, "", ""))

    val uiState = _uiState.asStateFlow()

    /** The form last sent, so a failed report can go back to it. */
    var lastForm: EditingState? = null
}
