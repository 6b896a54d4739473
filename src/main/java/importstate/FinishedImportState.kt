package importstate

import com.cylelia.data.api.UploadResponse

/** The import ended with at least one file uploaded; [failed] lists the ones that were not, with the reason. */
data class FinishedImportState(val uploaded: List<UploadResponse>, val failed: List<String>) : ImportUiState
