/*
 * Sealed login outcome; Failure holds an ErrorCode and optional message.
 */
package app.data.remote

sealed class Result

data class Failure(val code: ErrorCode, val message: String?) : Result()
