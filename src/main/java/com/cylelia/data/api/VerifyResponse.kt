/*
 * Serializable reply carrying a verified flag and a verification token string.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class VerifyResponse(
    val verified: Boolean,
    val verificationToken: String
)
