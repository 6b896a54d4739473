/*
 * Serializable playlist-creation body whose title is optional and defaults to null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class CreatePlaylistRequest(
    val title: String? = null,
)
