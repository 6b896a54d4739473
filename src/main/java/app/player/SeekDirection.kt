package app.player

/** Which way a double-tap seek went. */
enum class SeekDirection { Backward, Forward }
