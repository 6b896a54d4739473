package app.progress

/** Progress through [total] steps, [current] of them done. */
class StepProgress(val current: Int, val total: Int)
