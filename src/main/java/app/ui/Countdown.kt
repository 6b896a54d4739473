package app.ui

/** Seconds left on a countdown, ticked down by runCountdown. */
class Countdown(var remaining: Int)
