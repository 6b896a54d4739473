/*
 * Serializable body that pairs an AdProof with a signature string.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class VerifyRequest(val proof: AdProof, val signature: String)
