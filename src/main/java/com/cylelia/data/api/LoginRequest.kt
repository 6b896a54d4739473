package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Login request DTO
 */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
)
