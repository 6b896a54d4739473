/*
 * Serializable model of a public file: slug is required, while name and creator default to null
 * when missing from the input.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileDto(
    val slug: String,
    val name: String? = null,
    val creator: PublicCreatorRefDto? = null,
)
