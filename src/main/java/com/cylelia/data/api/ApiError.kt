/*
 * Error body from the API; its message becomes the exception text when an envelope helper rejects
 * a response.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val code: String,
    val message: String,
    val remainingSeconds: Int? = null,
)
