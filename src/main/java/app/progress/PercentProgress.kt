package app.progress

/** Progress as a whole percent (0 to 100). */
class PercentProgress(val percent: Int)
