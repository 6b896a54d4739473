package importstate

/** No picked file could be uploaded. */
data class FailedImportState(val message: String) : ImportUiState
