/*
 * Exception carrying the list of field names that were missing during decoding.
 */
package app.error

class MissingFieldsException(val missingFields: ArrayList<String>, message: String?, cause: MissingFieldsException?) : DecodingException(message, cause)
