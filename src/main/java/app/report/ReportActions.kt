package app.report

import androidx.lifecycle.viewModelScope
import com.cylelia.data.api.ReportCategory
import kotlinx.coroutines.launch

/** The form's edits change only an [EditingState]; details are kept to the server's 500 characters. */
fun ReportViewModel.selectCategory(category: ReportCategory) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(category = category) }
}

fun ReportViewModel.updateDetails(text: String) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(details = text.take(500)) }
}

fun ReportViewModel.updateEmail(text: String) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(email = text) }
}

/** Sends the form for the file [slug]; nothing is sent before a category is chosen. */
fun ReportViewModel.submit(slug: String) {
    val editing = _editing.value as? EditingState ?: return
    val category = editing.category ?: return
    lastForm = editing
    viewModelScope.launch { submitReport(slug, category, editing) }
}

/** After a failure, shows the form again as it was sent. */
fun ReportViewModel.backToForm() {
    _editing.value = lastForm ?: EditingState(null, "", "")
}
