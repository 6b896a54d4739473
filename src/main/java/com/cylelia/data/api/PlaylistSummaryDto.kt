/*
 * Holds one playlist summary for kotlinx.serialization; only coverThumbnailUrl may be missing from
 * input, and it then becomes null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistSummaryDto(
    val id: String,
    val slug: String,
    val title: String,
    val itemCount: Int,
    val visibility: String,
    val coverThumbnailUrl: String? = null,
    val createdAt: String,
    val updatedAt: String,
)
