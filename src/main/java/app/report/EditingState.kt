/*
 * Holds the report form's chosen category, details and email while the user edits it.
 */
package app.report

import com.cylelia.data.api.ReportCategory

data class EditingState(val category: ReportCategory?, val details: String, val email: String) : ReportState {
    override fun toString(): String = "Editing(category=$category, details=$details, email=$email)"
}
