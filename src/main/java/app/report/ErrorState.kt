/*
 * Holds the message shown when sending a report fails.
 */
package app.report

internal data class ErrorState(val message: String) : ReportState {
    override fun toString(): String = "Error(message=$message)"
}
