package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Stream URL (under both names callers read) plus the download fields DownloadRepository maps.
 */
@Serializable
data class DownloadPlayResponse(
    val playUrl: String,
    val url: String,
    val downloadUrl: String,
    val expiresAt: Long? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val mimeType: String? = null,
    val videoWidth: Int? = null,
    val videoHeight: Int? = null,
    val captionsVtt: String? = null,
)
