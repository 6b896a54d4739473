package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Request body for requesting a challenge.
 */
@Serializable
data class ChallengeRequest(
    val slug: String,
    val fingerprint: String
)
