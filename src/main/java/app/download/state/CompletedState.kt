/*
 * Holds a finished download's file info, local path and file id; toString prints it under the name
 * Completed.
 */
package app.download.state

import com.cylelia.data.api.DownloadFileInfo

data class CompletedState(val file: DownloadFileInfo, val localPath: String, val fileId: String) : DownloadState() {
    override fun toString(): String = "Completed(file=$file, localPath=$localPath, fileId=$fileId)"
}
