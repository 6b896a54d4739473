/*
 * Serializable report payload; details and reporterEmail are optional and default to null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val slug: String,
    val category: String,
    val details: String? = null,
    val reporterEmail: String? = null,
)
