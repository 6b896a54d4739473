/*
 * Serializable request body that names a file by its slug.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ImagePreviewBody(
    val slug: String,
)
