/*
 * Serializable result carrying two required strings, an id and a message.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ReportResponse(
    val id: String,
    val message: String,
)
