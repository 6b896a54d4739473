/*
 * Serializable update with both fields optional; under default kotlinx settings, fields left null
 * are omitted when encoded.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePlaylistRequest(
    val title: String? = null,
    val visibility: String? = null,
)
