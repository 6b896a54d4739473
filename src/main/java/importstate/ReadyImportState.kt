package importstate

import app.upload.UploadPicked

/** Picked documents (name and type read as the upload screen reads them), waiting for the import to start. */
data class ReadyImportState(val files: List<UploadPicked>) : ImportUiState
