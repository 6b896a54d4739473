/*
 * Retrofit endpoints that fetch a creator's public profile, uploaded files and playlists by
 * handle.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CreatorApi {
    /**
     * Wrapped in Response, so callers check the HTTP status before reading the body.
     */
    @GET("api/creators/{handle}")
    suspend fun profile(
        @Path("handle") handle: String,
    ): Response<ApiEnvelope<CreatorPublicProfileDto>>

    /**
     * When callers omit page and limit, requests page 1 with 24 items.
     */
    @GET("api/creators/{handle}/files")
    suspend fun uploads(
        @Path("handle") handle: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 24,
    ): Response<PaginatedEnvelope<CreatorUploadItemDto>>

    @GET("api/creators/{handle}/playlists")
    suspend fun playlists(
        @Path("handle") handle: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 24,
    ): Response<PaginatedEnvelope<PlaylistSummaryDto>>
}
