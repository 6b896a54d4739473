/*
 * Reply to a file change; any field missing from the JSON decodes as null.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class FileMutationAck(
    val id: String? = null,
    val name: String? = null,
    val deleted: Boolean? = null,
)
