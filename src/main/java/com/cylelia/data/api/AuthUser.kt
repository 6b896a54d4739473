package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Authenticated user identity.
 */
@Serializable
data class AuthUser(
    val id: String,
    val email: String,
    val name: String? = null,
    val tier: String? = null,
    val role: String? = null,
    val emailVerified: Boolean = false,
    val createdAt: String? = null
)
