/*
 * Serializable request body pairing a device's fcmToken with a platform string; both fields are
 * required.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceRequest(
    val fcmToken: String,
    val platform: String,
)
