package app.report

/** What the report sheet shows: the form ([EditingState]), [ReportSubmitted] or [ErrorState]. */
sealed interface ReportState
