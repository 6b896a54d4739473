/*
 * Sends the FCM token to the device endpoint with platform "android". Any thrown exception or
 * non-success HTTP status becomes a failed Result.
 */
package com.cylelia.data.push

import com.cylelia.data.api.DeviceApi
import com.cylelia.data.api.RegisterDeviceRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultDeviceRegistrar @Inject constructor(
    private val api: DeviceApi,
) : DeviceRegistrar {
    override suspend fun register(userId: String, fcmToken: String): Result<Unit> = runCatching {
        val response = api.registerDevice(RegisterDeviceRequest(fcmToken = fcmToken, platform = "android"))
        // isSuccessful holds only for codes 200–299, so a 404 fails with the message
        // "register-device HTTP 404".
        if (!response.raw().isSuccessful) {
            error("register-device HTTP ${response.raw().code}")
        }
    }
}
