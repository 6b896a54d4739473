package app.data.remote

/**
 * What a play call yields: the download link and the file facts that came with it.
 */
data class DownloadRedeemDto(
    val downloadUrl: String,
    val expiresAt: Long?,
    val fileName: String?,
    val fileSize: Long?,
    val mimeType: String?,
)
