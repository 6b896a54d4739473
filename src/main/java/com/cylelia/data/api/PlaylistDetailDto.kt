/*
 * Full playlist as the server sends it, items included.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the JSON, while cover and items may be left out.
 */
@Serializable
data class PlaylistDetailDto(
    val id: String,
    val slug: String,
    val title: String,
    val itemCount: Int,
    val visibility: String,
    val coverThumbnailUrl: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val items: List<PlaylistItemViewDto> = emptyList(),
)
