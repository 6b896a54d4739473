package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Envelope that matches the structure returned by the remote API:
 * {
 *   "success": true,
 *   "data": [...],
 *   "pagination": {...},
 *   "error": null
 * }
 */
@Serializable
data class PaginatedEnvelope<T>(
    val success: Boolean,
    val data: List<T> = emptyList(),
    val pagination: Pagination? = null,
    val error: ApiError? = null
)
