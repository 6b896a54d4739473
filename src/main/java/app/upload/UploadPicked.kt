/*
 * Upload state for a chosen file: its Uri, display name and optional MIME type.
 */
package app.upload

import android.net.Uri

data class UploadPicked(
    val uri: Uri,
    val displayName: String,
    val mimeType: String?
) : UploadState() {
    override fun toString(): String = "Picked(uri=$uri, displayName=$displayName, mimeType=$mimeType)"
}
