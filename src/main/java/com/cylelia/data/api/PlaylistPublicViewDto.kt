/*
 * Kotlinx-serializable public playlist holding its entries; an absent items field decodes as an
 * empty list.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistPublicViewDto(
    val id: String,
    val slug: String,
    val title: String,
    val items: List<PlaylistItemViewDto> = emptyList(),
)
