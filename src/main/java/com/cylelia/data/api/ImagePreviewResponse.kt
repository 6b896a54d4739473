package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Decoding fails without imageUrl; a missing viewToken decodes as null.
 */
@Serializable
data class ImagePreviewResponse(
    val imageUrl: String,
    /** Optional view token; omitted from the JSON when null. */
    val viewToken: String? = null,
)
