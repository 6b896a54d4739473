/*
 * Upload state for a running upload, with its name and a percent from 0 to 100.
 */
package app.upload

data class UploadProgress(
    val displayName: String,
    val percent: Int
) : UploadState() {
    override fun toString(): String = "Uploading(displayName=$displayName, percent=$percent)"
}
