/*
 * A Retrofit suspend call posts a ReportBody to api/report and returns the unwrapped Response.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApi {
    @POST("api/report")
    suspend fun submit(@Body body: ReportBody): Response<ApiEnvelope<ReportResponse>>
}
