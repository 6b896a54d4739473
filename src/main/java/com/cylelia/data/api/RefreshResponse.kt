/*
 * Serializable refresh result holding a new access token and its expiresIn value, both required
 * when decoding.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RefreshResponse(
    val accessToken: String,
    val expiresIn: Long,
)
