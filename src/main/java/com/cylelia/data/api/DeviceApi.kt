/*
 * One suspending Retrofit POST registers a device; returning Response leaves non-2xx statuses for
 * callers to inspect.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {
    @POST("api/devices/register")
    suspend fun registerDevice(@Body body: RegisterDeviceRequest): Response<ApiEnvelope<RegisterDeviceResponse>>
}
