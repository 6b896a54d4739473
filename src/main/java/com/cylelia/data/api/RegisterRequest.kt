/*
 * Holds the account registration fields that kotlinx.serialization encodes into a request body.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    val name: String? = null,
    val dateOfBirth: String,
    val ageAttested: Boolean,
)
