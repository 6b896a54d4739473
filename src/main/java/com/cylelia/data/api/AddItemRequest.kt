/*
 * Request body holding one file identifier for adding an item.
 */
package com.cylelia.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AddItemRequest(val fileId: String)
