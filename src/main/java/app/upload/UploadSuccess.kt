package app.upload

import com.cylelia.data.api.UploadResponse

data class UploadSuccess(
    val response: UploadResponse
) : UploadState() {
    /**
     * String form labels this state Success, not UploadSuccess.
     */
    override fun toString(): String = "Success(response=$response)"
}
