/*
 * Retrofit declarations of the auth endpoints; each response wraps its payload in ApiEnvelope,
 * which callers unwrap with requireData or requireSuccess.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    /**
     * Register and login both yield an AuthSession inside the envelope.
     */
    @POST("api/auth/register")
    suspend fun register(@Body body: RegisterRequest): Response<ApiEnvelope<AuthSession>>

    @POST("api/auth/login")
    suspend fun login(@Body body: LoginRequest): Response<ApiEnvelope<AuthSession>>

    @POST("api/auth/refresh")
    suspend fun refresh(): Response<ApiEnvelope<RefreshResponse>>

    @POST("api/auth/logout")
    suspend fun logout(): Response<ApiEnvelope<Map<String, String>>>
}
