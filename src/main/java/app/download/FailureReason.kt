package app.download

/** Why a byte download failed. */
enum class FailureReason { NETWORK, STORAGE_FULL, TRUNCATED, UNKNOWN }
