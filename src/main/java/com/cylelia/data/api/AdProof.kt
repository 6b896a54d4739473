/*
 * Serializable payload describing one ad view, linked to a challenge by id and nonce, with client
 * timing, interaction, visibility and locale details.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AdProof(
    val challengeId: String,
    val nonce: String,
    val adNetworkId: String? = null,
    val impressionId: String? = null,
    val renderTimestamp: Long,
    val viewDuration: Long,
    val interactionEvents: Long,
    val viewportVisible: Boolean,
    val documentHidden: Boolean,
    val screenResolution: String,
    val timezone: String,
    val language: String
)
