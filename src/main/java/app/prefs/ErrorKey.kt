package app.prefs

/** A failed download: the reason's ordinal and the error's message. */
data class ErrorKey(val reason: Int, val message: String?)
