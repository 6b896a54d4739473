/*
 * Serializable request body holding a list of file ids as one batch.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AddBatchRequest(val fileIds: List<String>)
