package com.cylelia.data.api

import retrofit2.Response

// Returns the payload of a successful envelope, or throws with the API error message (or HTTP status).
fun <T> Response<ApiEnvelope<T>>.requireData(): T {
    val env = body()
    // A success flag with null data still throws, so the result is never null.
    if (!isSuccessful || env == null || !env.success || env.data == null) {
        // Without a parsed error, the message is the status, e.g. "HTTP 500".
        throw IllegalArgumentException(env?.error?.message ?: "HTTP ${code()}")
    }
    return env.data!!
}

// Returns the page envelope when successful, or throws with the API error message (or HTTP status).
fun <T> Response<PaginatedEnvelope<T>>.requirePage(): PaginatedEnvelope<T> {
    val env = body()
    // No data check here, unlike requireData.
    if (!isSuccessful || env == null || !env.success) {
        throw IllegalArgumentException(env?.error?.message ?: "HTTP ${code()}")
    }
    return env
}

// Throws with the API error message (or HTTP status) unless the envelope reports success.
fun <T> Response<ApiEnvelope<T>>.requireSuccess() {
    val env = body()
    if (!isSuccessful || env == null || !env.success) {
        throw IllegalArgumentException(env?.error?.message ?: "HTTP ${code()}")
    }
}

// Plain-call forms of the helpers above, as the repositories call them.
@JvmName("requireDataOf")
fun <T> requireData(response: Response<ApiEnvelope<T>>): T = response.requireData()

@JvmName("requirePageOf")
fun <T> requirePage(response: Response<PaginatedEnvelope<T>>): PaginatedEnvelope<T> = response.requirePage()

@JvmName("requireSuccessOf")
fun <T> requireSuccess(response: Response<ApiEnvelope<T>>) = response.requireSuccess()
