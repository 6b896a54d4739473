/*
 * Runs one upload of a picked file through the repository with a progress callback, then records
 * UploadSuccess with the response or UploadFailed with the error's message, defaulting to "Upload
 * failed".
 */
package app.upload

class UploadCoroutine(
    val viewModel: UploadViewModel,
    val request: UploadPicked
) {

    suspend fun run() {
        var result = viewModel.repo.upload(request.uri, request.mimeType, UploadCallback(viewModel, 1))
        when {
            result.isSuccess -> {
                val response = result.getOrNull()
                viewModel.uploadState.value = UploadSuccess(response!!)
            }
            else -> {
                val error = result.exceptionOrNull()
                viewModel.uploadState.value = UploadFailed(error?.message ?: "Upload failed")
            }
        }
    }
}
