package app.creator.profile

/** Where the creator profile load stands. */
enum class LoadStatus { LOADING, OK, NOT_FOUND, ERROR }
