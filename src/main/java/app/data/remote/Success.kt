/*
 * Wraps an untyped value as the successful case of DownloadResult.
 */
package app.data.remote

data class Success(val value: Any?) : DownloadResult()
