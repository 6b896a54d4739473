package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Authenticated session - user + access token.
 */
@Serializable
data class AuthSession(
    val user: AuthUser,
    val accessToken: String,
    val expiresIn: Long
)
