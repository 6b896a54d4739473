package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Absolute URL of the file bytes; other keys in the reply are ignored.
 */
@Serializable
data class DownloadRedeemResponse(val downloadUrl: String)
