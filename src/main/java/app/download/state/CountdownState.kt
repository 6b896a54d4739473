/*
 * Countdown step for a file and token, holding totalSeconds and the remaining count; toString
 * labels it Countdown.
 */
package app.download.state

import com.cylelia.data.api.DownloadFileInfo

data class CountdownState(val file: DownloadFileInfo, val token: String, val totalSeconds: Int, val remaining: Int) : DownloadState() {
    override fun toString(): String = "Countdown(file=$file, token=$token, totalSeconds=$totalSeconds, remaining=$remaining)"
}
