package ads

/** Life cycle of an ad network: [DISABLED] when it is not configured, [READY] once its SDK has started. */
enum class AdState { UNINITIALIZED, INITIALIZING, READY, ERROR, DISABLED }
