/*
 * Serializable record of one file's listing fields; a missing originalName decodes as null and
 * missing counts as zero.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class FileListItem(
    val id: String,
    val slug: String,
    val name: String,
    val originalName: String? = null,
    val size: Long,
    val mimeType: String,
    val viewCount: Long = 0,
    val downloadCount: Long = 0,
    val createdAt: String,
)
