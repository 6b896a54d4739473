package importstate

/** Nothing picked yet: the screen offers the document picker. */
object IdleImportState : ImportUiState
