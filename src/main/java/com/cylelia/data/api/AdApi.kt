/*
 * Retrofit suspend endpoints for a two-step ad exchange: ask for a challenge, then submit the
 * result for verification.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AdApi {
    @POST("api/ad/challenge")
    suspend fun challenge(@Body body: ChallengeRequest): Response<ApiEnvelope<ChallengeResponse>>

    @POST("api/ad/verify")
    suspend fun verify(@Body body: VerifyRequest): Response<ApiEnvelope<VerifyResponse>>
}
