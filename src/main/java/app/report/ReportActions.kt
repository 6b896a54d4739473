package app.report

import androidx.lifecycle.viewModelScope
import com.cylelia.data.api.ReportCategory
import kotlinx.coroutines.launch

/** The form's edits change only an [EditingState]; details are kept to the server's 500 characters. */
internal fun ReportViewModel.selectCategory(category: ReportCategory) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(category = category) }
}

internal fun ReportViewModel.updateDetails(text: String) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(details = text.take(500)) }
}

internal fun ReportViewModel.updateEmail(text: String) {
    (_editing.value as? EditingState)?.let { _editing.value = it.copy(email = text) }
}

/** Sends the form for the file [slug]; nothing is sent before a category is chosen. */
internal fun ReportViewModel.submit(slug: String) {
    val editing = _editing.value as? EditingState ?: return
    val category = editing.category ?: return
    viewModelScope.launch { submitReport(slug, category, editing) }
}
