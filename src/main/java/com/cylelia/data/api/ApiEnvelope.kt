/*
 * Generic JSON wrapper holding a success flag, an optional payload and an optional error.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiEnvelope<T>(
    val success: Boolean,
    val data: T? = null,
    val error: ApiError? = null,
)
