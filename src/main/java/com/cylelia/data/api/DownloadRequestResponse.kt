/*
 * Deserialized download reply carrying a token, a wait time in seconds, and file details.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class DownloadRequestResponse(
    val token: String,
    val waitSeconds: Int,
    val file: DownloadFileInfo,
)
