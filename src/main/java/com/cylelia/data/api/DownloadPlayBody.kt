/*
 * Serializable play request body carrying a token; viewport is optional and defaults to null when
 * omitted.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class DownloadPlayBody(
    val token: String,
    val viewport: String? = null,
)
