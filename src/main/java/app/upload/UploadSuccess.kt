package app.upload

import com.cylelia.data.api.UploadResponse

data class UploadSuccess(
    val response: UploadResponse
) : UploadState() {
    /** The uploaded file, as the share action (DispatchingAction 7) names it. */
    val file: UploadResponse get() = response

    /**
     * String form labels this state Success, not UploadSuccess.
     */
    override fun toString(): String = "Success(response=$response)"
}
