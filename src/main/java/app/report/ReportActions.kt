package app.report

import androidx.lifecycle.viewModelScope
import com.cylelia.data.api.CONTENT_REPORT_DETAILS_MAX
import com.cylelia.data.api.ReportCategory
import kotlinx.coroutines.launch

/** The form's edits change only an [EditingState]; details are kept to the server's 500 characters. */
fun ReportViewModel.selectCategory(category: ReportCategory) {
    (_uiState.value as? EditingState)?.let { _uiState.value = it.copy(category = category) }
}

fun ReportViewModel.updateDetails(text: String) {
    (_uiState.value as? EditingState)?.let { _uiState.value = it.copy(details = text.take(CONTENT_REPORT_DETAILS_MAX)) }
}

fun ReportViewModel.updateEmail(text: String) {
    (_uiState.value as? EditingState)?.let { _uiState.value = it.copy(email = text) }
}

/** Sends the form for the file [slug]; nothing is sent before a category is chosen. */
fun ReportViewModel.submit(slug: String) {
    val editing = _uiState.value as? EditingState ?: return
    val category = editing.category ?: return
    lastForm = editing
    viewModelScope.launch { submitReport(slug, category, editing) }
}

/** After a failure, shows the form again as it was sent. */
fun ReportViewModel.backToForm() {
    _uiState.value = lastForm ?: EditingState(null, "", "")
}
