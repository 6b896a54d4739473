/*
 * Serializable response whose only content is a required Boolean ok flag, so decoding fails
 * without it.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceResponse(
    val ok: Boolean,
)
