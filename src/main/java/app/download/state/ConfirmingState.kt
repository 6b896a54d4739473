/*
 * Confirmation step data whose hashCode mixes file, token and waitSeconds in that order; for
 * example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
 */
package app.download.state

import com.cylelia.data.api.DownloadFileInfo

data class ConfirmingState(val token: String, val waitSeconds: Int, val file: DownloadFileInfo) : DownloadState() {
    override fun hashCode(): Int = (file.hashCode() * 31 + token.hashCode()) * 31 + waitSeconds.hashCode()

    override fun toString(): String = "Confirming(file=$file, token=$token, waitSeconds=$waitSeconds)"
}
