/*
 * Declares a suspending Retrofit GET that returns the earnings summary wrapped in ApiEnvelope.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.GET

interface EarningsApi {
    @GET("api/earnings/summary")
    suspend fun summary(): Response<ApiEnvelope<EarningsSummary>>
}
