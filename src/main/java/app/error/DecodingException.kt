package app.error

import kotlinx.serialization.SerializationException

/**
 * Failure while decoding serialized input; MissingFieldsException is one.
 */
open class DecodingException(message: String?, cause: Throwable?) : SerializationException(message, cause)
