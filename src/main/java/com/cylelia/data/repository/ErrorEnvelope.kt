package com.cylelia.data.repository

import com.cylelia.data.api.ApiError
import kotlinx.serialization.Serializable

/**
 * Error body of a failed call; only the error is read, so a body without success still decodes.
 */
@Serializable
class ErrorEnvelope(val error: ApiError? = null)
