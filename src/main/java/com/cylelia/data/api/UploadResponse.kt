/*
 * Serializable upload result holding the file's id, slug, names, size, MIME type and URL.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    val id: String,
    val slug: String,
    val name: String,
    val originalName: String,
    val size: Long,
    val mimeType: String,
    val url: String
)
