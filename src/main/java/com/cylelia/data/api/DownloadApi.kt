/*
 * Retrofit endpoints for the download flow: request, image preview, redeem and play each POST
 * their own body type under api/download and get back an ApiEnvelope.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DownloadApi {
    /**
     * Because each call returns Response, non-2xx replies come back as values rather than thrown
     * exceptions.
     */
    @POST("api/download/request")
    suspend fun request(@Body body: DownloadRequestBody): Response<ApiEnvelope<DownloadRequestResponse>>

    @POST("api/download/image-preview")
    suspend fun imagePreview(@Body body: ImagePreviewBody): Response<ApiEnvelope<ImagePreviewResponse>>

    @POST("api/download/redeem")
    suspend fun redeem(@Body body: DownloadRedeemBody): Response<ApiEnvelope<DownloadRedeemResponse>>

    @POST("api/download/play")
    suspend fun play(@Body body: DownloadPlayBody): Response<ApiEnvelope<DownloadPlayResponse>>
}
