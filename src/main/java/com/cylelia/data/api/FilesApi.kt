/*
 * Retrofit endpoints to fetch, list, delete and rename files; each call suspends and returns the
 * raw Response, so callers check the status before reading the body.
 */
package com.cylelia.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface FilesApi {
    @GET("api/files/{slug}")
    suspend fun getBySlug(@Path("slug") slug: String): Response<ApiEnvelope<PublicFileDto>>

    /**
     * A null sort, q or type is left out of the query string; paging defaults to page 1 with 50
     * items.
     */
    @GET("api/files")
    suspend fun list(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 50,
        @Query("sort") sort: String? = null,
        @Query("q") q: String? = null,
        @Query("type") type: String? = null,
    ): Response<PaginatedEnvelope<DashboardItemDto>>

    @DELETE("api/files/{id}")
    suspend fun delete(@Path("id") id: String): Response<ApiEnvelope<FileMutationAck>>

    @PATCH("api/files/{id}")
    suspend fun rename(
        @Path("id") id: String,
        @Body body: RenameFileRequest,
    ): Response<ApiEnvelope<FileMutationAck>>
}
