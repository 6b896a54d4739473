/*
 * Deserializable page metadata: current page, page size, item total and page count.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    val page: Int,
    val pageSize: Int,
    val total: Int,
    val totalPages: Int,
)
