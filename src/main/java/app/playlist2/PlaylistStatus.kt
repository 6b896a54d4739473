package app.playlist2

/** Load status of a shared playlist. */
enum class PlaylistStatus { LOADING, OK, PRIVATE, NOT_FOUND, ERROR }
