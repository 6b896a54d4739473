/*
 * Holds metadata for one uploaded item, converted to and from serialized form by kotlinx
 * serialization.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing viewCount becomes 0 and a missing thumbnailUrl becomes null.
 */
@Serializable
data class CreatorUploadItemDto(
    val slug: String,
    val name: String,
    val mimeType: String,
    val size: Long,
    val viewCount: Long = 0L,
    val createdAt: String,
    val thumbnailUrl: String? = null,
)
