package app.data.remote

/** Why a login or register call failed. */
enum class ErrorCode {
    NETWORK,
    INVALID_CREDENTIALS,
    USER_EXISTS,
    RATE_LIMITED,
    VALIDATION,
    UNKNOWN,
}
