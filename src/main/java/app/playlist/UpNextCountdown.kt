package app.playlist

/** Up-next: the next item plays after a countdown. */
class UpNextCountdown : UpNextAction
