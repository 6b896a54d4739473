/*
 * Serializable body holding file ids; encoding keeps their list order.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ReorderRequest(val fileIds: List<String>)
