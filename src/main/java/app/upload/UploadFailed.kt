/*
 * Upload state carrying the message of a failed upload.
 */
package app.upload

data class UploadFailed(
    val message: String
) : UploadState() {
    override fun toString(): String = "Failed(message=$message)"
}
