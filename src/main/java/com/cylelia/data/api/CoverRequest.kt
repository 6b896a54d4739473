/*
 * Serializable cover request body whose three optional fields all default to null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class CoverRequest(
    val coverFileId: String? = null,
    val coverImageFileId: String? = null,
    val clear: Boolean? = null,
)
