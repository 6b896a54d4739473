/*
 * Serializable request payload holding a slug, with verification token and source optional,
 * defaulting to null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class DownloadRequestBody(
    val slug: String,
    val verificationToken: String? = null,
    val src: String? = null,
)
