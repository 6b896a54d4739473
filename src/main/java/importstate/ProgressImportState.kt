package importstate

/** File [index] of [total] ([name]) is uploading, [percent] done. */
data class ProgressImportState(val index: Int, val total: Int, val name: String, val percent: Int) : ImportUiState
