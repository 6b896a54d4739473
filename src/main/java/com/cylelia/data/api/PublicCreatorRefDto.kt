/*
 * Holds a creator reference for kotlinx.serialization; a missing avatarUrl becomes null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PublicCreatorRefDto(
    val handle: String,
    val displayName: String,
    val avatarUrl: String? = null,
)
