package app.prefs

/** A download in progress: [bytes] written of [total]. */
data class RangeKey(val bytes: Long, val total: Long)
