/*
 * Serializable download file description; absent playable, mediaKind or thumbnailUrl fields decode
 * to their false or null defaults.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class DownloadFileInfo(
    val name: String,
    val size: Long,
    val mimeType: String,
    val playable: Boolean = false,
    val mediaKind: String? = null,
    val thumbnailUrl: String? = null,
)
