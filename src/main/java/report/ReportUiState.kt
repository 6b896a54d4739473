package report

/** The report form's state, read under this name by the decompiled form handlers. */
typealias ReportUiState = app.report.EditingState
