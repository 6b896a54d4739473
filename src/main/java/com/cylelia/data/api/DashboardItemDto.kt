/*
 * Kotlinx-serializable record of one dashboard entry: type, id, slug and createdAt must be
 * present, while every other field defaults to null when missing.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class DashboardItemDto(
    val type: String,
    val id: String,
    val slug: String,
    val createdAt: String,
    val name: String? = null,
    val originalName: String? = null,
    val size: Long? = null,
    val mimeType: String? = null,
    val viewCount: Long? = null,
    val downloadCount: Long? = null,
    val thumbnailUrl: String? = null,
)
