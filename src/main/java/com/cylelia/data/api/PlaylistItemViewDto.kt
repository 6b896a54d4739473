/*
 * Kotlinx-serializable record of one playlist entry; a missing thumbnailUrl decodes as null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistItemViewDto(
    val fileId: String,
    val slug: String,
    val name: String,
    val mimeType: String,
    val position: Int,
    val thumbnailUrl: String? = null,
)
