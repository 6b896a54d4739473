/*
 * Serializable body that carries only the new name for a file rename.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RenameFileRequest(val name: String)
