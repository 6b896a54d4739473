package com.cylelia.data.push

/**
 * Domain interface for registering a device's FCM token with the API.
 */
interface DeviceRegistrar {
    /** Returns `Result.success` once the API confirms registration. Errors
     *  propagate; the caller should not advance local state on failure. */
    suspend fun register(userId: String, fcmToken: String): Result<Unit>
}
