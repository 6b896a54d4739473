/*
 * Holds a creator's public profile for kotlinx.serialization, including nested upload and playlist
 * summaries.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Only handle and displayName must be present; other missing fields decode to null, zero or empty.
 */
@Serializable
data class CreatorPublicProfileDto(
    val handle: String,
    val displayName: String,
    val avatarUrl: String? = null,
    val bio: String? = null,
    val socialLinks: Map<String, String> = emptyMap(),
    val uploadCount: Int = 0,
    val playlistCount: Int = 0,
    val recentUploads: List<CreatorUploadItemDto> = emptyList(),
    val playlists: List<PlaylistSummaryDto> = emptyList(),
)
