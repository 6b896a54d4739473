/*
 * Serializable challenge payload: identifier, nonce, timestamp and expiry time.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeResponse(
    val challengeId: String,
    val nonce: String,
    val timestamp: Long,
    val expiresAt: Long,
)
