package app.report

/** The server accepted the report. */
internal object ReportSubmitted : ReportState
