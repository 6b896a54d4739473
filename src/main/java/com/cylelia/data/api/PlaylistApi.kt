/*
 * Retrofit contract for reading, changing and publicly viewing playlists and their items. Each
 * call is a suspend function returning a Response, so an HTTP error status comes back as an
 * unsuccessful Response rather than an exception. Callers must check it before reading the
 * envelope body. Calls that change items, order or cover reply with the full playlist detail, so
 * callers can replace their local copy from the reply.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistApi {

    /**
     * Called from Kotlin with no arguments, this fetches page 1 with up to 50 playlists.
     */
    @GET("api/playlists")
    suspend fun list(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
    ): Response<PaginatedEnvelope<PlaylistSummaryDto>>

    @POST("api/playlists")
    suspend fun create(@Body body: CreatePlaylistRequest): Response<ApiEnvelope<PlaylistSummaryDto>>

    @GET("api/playlists/{id}")
    suspend fun detail(@Path("id") id: String): Response<ApiEnvelope<PlaylistDetailDto>>

    @PATCH("api/playlists/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body body: UpdatePlaylistRequest,
    ): Response<ApiEnvelope<PlaylistSummaryDto>>

    /**
     * Delete answers with a FileMutationAck, so there is no playlist data to apply afterwards.
     */
    @DELETE("api/playlists/{id}")
    suspend fun delete(@Path("id") id: String): Response<ApiEnvelope<FileMutationAck>>

    @POST("api/playlists/{id}/items")
    suspend fun addItem(
        @Path("id") id: String,
        @Body body: AddItemRequest,
    ): Response<ApiEnvelope<PlaylistDetailDto>>

    @POST("api/playlists/{id}/items/batch")
    suspend fun addBatch(
        @Path("id") id: String,
        @Body body: AddBatchRequest,
    ): Response<ApiEnvelope<PlaylistDetailDto>>

    /**
     * Both the playlist id and the file id go into the path, and there is no request body.
     */
    @DELETE("api/playlists/{id}/items/{fileId}")
    suspend fun removeItem(
        @Path("id") id: String,
        @Path("fileId") fileId: String,
    ): Response<ApiEnvelope<PlaylistDetailDto>>

    @PUT("api/playlists/{id}/order")
    suspend fun reorder(
        @Path("id") id: String,
        @Body body: ReorderRequest,
    ): Response<ApiEnvelope<PlaylistDetailDto>>

    @PUT("api/playlists/{id}/cover")
    suspend fun setCover(
        @Path("id") id: String,
        @Body body: CoverRequest,
    ): Response<ApiEnvelope<PlaylistDetailDto>>

    /**
     * Looked up by slug instead of id, and returns a separate public view type.
     */
    @GET("api/playlists/public/{slug}")
    suspend fun publicView(@Path("slug") slug: String): Response<ApiEnvelope<PlaylistPublicViewDto>>
}
