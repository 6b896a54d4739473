package com.cylelia.data.api

import kotlinx.serialization.Serializable

/**
 * Carries the action token from a download request; sent under the same key as DownloadPlayBody.
 */
@Serializable
data class DownloadRedeemBody(val token: String)
