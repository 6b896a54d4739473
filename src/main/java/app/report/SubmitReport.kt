/*
 * Sends the edited report through the view model's api and sets its UI state to ReportSubmitted or
 * to an ErrorState carrying the server's error message, the HTTP code or a default text.
 */
package app.report

import com.cylelia.data.api.ReportBody
import com.cylelia.data.api.ReportCategory
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ReportViewModel.submitReport(targetId: String, category: ReportCategory, editing: EditingState) {
    val next: ReportState = try {
        // Trimmed fields that are blank are sent as null, so "  " becomes null.
        val details = editing.details.trim().ifBlank { null }
        val email = editing.email.trim().ifBlank { null }
        val response = this.api.submit(ReportBody(targetId, category.wire, details, email))
        val envelope = response.body()
        if (response.isSuccessful && envelope != null && envelope.success) {
            ReportSubmitted
        } else {
            // Thrown so that the catch below turns it into an ErrorState.
            throw IllegalStateException(envelope?.error?.message ?: "HTTP ${response.code()}")
        }
    } catch (c: CancellationException) {
        // A cancelled send (its view model cleared) stops here and writes no state.
        throw c
    } catch (t: Throwable) {
        ErrorState(t.message ?: "Couldn't send your report. Please try again.")
    }
    this._uiState.value = next
}
