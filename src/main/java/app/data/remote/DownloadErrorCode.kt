package app.data.remote

/**
 * Declaration order matters: the download screen picks each code's text by ordinal.
 */
enum class DownloadErrorCode {
    NETWORK,
    AD_NOT_VERIFIED,
    INVALID_TOKEN,
    COOLDOWN,
    IP_MISMATCH,
    WAIT_REQUIRED,
    DATACENTER_BLOCKED,
    NOT_FOUND,
    VALIDATION,
    RATE_LIMITED,
    UNKNOWN,
}
